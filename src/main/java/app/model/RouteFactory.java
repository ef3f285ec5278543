/*
 * Creates a RouteFactory task for a pipeline stage, casting the stage to SourceStage and passing
 * it with the context to StageTask.
 */
package app.model;

import pipeline.SourceStage;

import tasks.Task;

public final class RouteFactory extends stages.StageTask {
    @Override
    public final Task newInstance(pipeline.Stage stage, pipeline.StageContext context) {
        return new RouteFactory((SourceStage) stage, context);
    }

    public RouteFactory(SourceStage source, pipeline.StageContext context) {
        super(source, context);
    }
}
