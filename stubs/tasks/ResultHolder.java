// Stand-in for the outside task that is completed by hand: cancelled, failed or with a result.
package tasks;

public class ResultHolder implements AsyncResult {
    public boolean canceled;
    public Exception exception;
    public Object result;

    public void setCanceled() {
        canceled = true;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    @Override
    public Object getOutcome() {
        return result;
    }
}
