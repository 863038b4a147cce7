/*
 * Gives BlockingOperationRecorder.control a list with one detector, the one VertxCoreRecorder
 * supplies, so that detector alone decides which threads count. Nothing is stored in the
 * StartupContext, and the argument array is empty and unused.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import java.util.ArrayList;
import java.util.List;

public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] $quarkus_args) {
        BlockingOperationRecorder recorder = new BlockingOperationRecorder();
        // The Vert.x event loops are the only IO threads.
        List detectors = new ArrayList(1);
        detectors.add(new VertxCoreRecorder().detector());
        recorder.control(detectors);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
