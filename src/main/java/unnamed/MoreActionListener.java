/*
 * Receives update-check outcomes: either an action code, or a message with its HTTP status.
 */
package unnamed;

/**
 * 更多页面的回调：检查更新的结果
 */
public interface MoreActionListener {

    /** action 0：有新版本 */
    void onUpdateAction(int action);

    void showMessage(String tip, int httpCode);
}
