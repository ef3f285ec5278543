// Stand-in for an outside pipeline's task (a role with no member called).
package tasks;

public interface Task {
}
