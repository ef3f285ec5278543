// Stand-in for an outside pipeline's source stage (a role with no member called).
package pipeline;

public class SourceStage implements Stage {
}
