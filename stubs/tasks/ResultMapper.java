// Stand-in for the outside continuation: maps one task's outcome to another's result.
package tasks;

public interface ResultMapper {
    Object apply(AsyncResult source) throws Exception;
}
