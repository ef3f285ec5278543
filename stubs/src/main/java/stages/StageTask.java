// Stand-in for an outside pipeline's task factory: a task over a stage and its context that makes more of its kind.
package stages;

import pipeline.Stage;
import pipeline.StageContext;

import tasks.Task;

public abstract class StageTask implements Task {
    public final Stage stage;

    protected StageTask(Stage stage, StageContext context) {
        this.stage = stage;
    }

    public abstract Task newInstance(Stage stage, StageContext context);
}
