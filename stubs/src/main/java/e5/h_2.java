// Stand-in for Play services' SuccessContinuation: the task that follows a result.
package e5;

public interface h_2 {
    n_2 i(Object input);
}
