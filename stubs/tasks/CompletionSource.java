// Stand-in for the outside task completion source: it keeps the result it is completed with.
package tasks;

public final class CompletionSource {
    public boolean completed;
    public Object result;

    public void complete(Object result) {
        this.result = result;
        completed = true;
    }
}
