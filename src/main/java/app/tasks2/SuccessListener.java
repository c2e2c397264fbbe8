/*
 * Callback taking a result object; TaskCounter counts each call as one success.
 */
package app.tasks2;

public interface SuccessListener {
    void onSuccess(Object obj);
}
