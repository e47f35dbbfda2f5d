package unnamed;

/**
 * 分页加载状态
 */
public interface LoadStatus {

    /** 还有下一页 */
    boolean hasMore();

    /** 已加载到最后一页 */
    boolean isFinished();
}
