// Stand-in for an outside pipeline's stage (a role with no member called).
package pipeline;

public interface Stage {
}
