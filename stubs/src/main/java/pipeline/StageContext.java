// Stand-in for an outside pipeline's stage context (a role with no member called).
package pipeline;

public class StageContext {
}
