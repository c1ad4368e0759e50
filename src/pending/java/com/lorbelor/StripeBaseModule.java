/*
 * Abstract base that only forwards a ModuleContext to the ContextBaseModule constructor.
 */
package com.lorbelor;

import v9.ContextBaseModule;
import v9.ModuleContext;

public abstract class StripeBaseModule extends ContextBaseModule {
    public StripeBaseModule(ModuleContext reactContext) {
        super(reactContext);
    }
}
