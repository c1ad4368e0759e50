/*
 * A concrete BaseStep that adds nothing; it can be created with or without a step name, which goes
 * to the base.
 */
package com.gardatia.generic;

import com.gardatia.base.BaseStep;

import org.jetbrains.annotations.Nullable;

public final class SimpleStep extends BaseStep {

    public SimpleStep() {
    }

    public SimpleStep(@Nullable String stepName) {
        super(stepName);
    }
}
