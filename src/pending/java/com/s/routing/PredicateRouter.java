/*
 * A pipeline step that tests each item with a predicate and runs exactly one of two callbacks. It
 * then tells the downstream emitter to emit the item or to skip it.
 */
package com.s.routing;

import com.s.pipeline.Emitter;
import com.s.pipeline.Step;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * 根据谓词进行分支路由的处理步骤
 *
 * <p>接收一个数据，根据谓词判断走哪条路:</p>
 * <ul>
 *   <li>谓词返回true  → 执行onMatch，发射到下游</li>
 *   <li>谓词返回false → 执行onMiss，跳过</li>
 * </ul>
 */
public final class PredicateRouter<K> implements Step<K> {

    @NotNull private final Function1<K, Boolean> predicate;
    @NotNull private final Function1<K, Unit> onMatch;
    @NotNull private final Function1<K, Unit> onMiss;

    public PredicateRouter(
            @NotNull Function1<? super K, Boolean> predicate,
            @NotNull Function1<? super K, Unit> onMatch,
            @NotNull Function1<? super K, Unit> onMiss
    ) {
        // Narrowing the wildcard function types to K lets each function be invoked directly with
        // the item.
        this.predicate = (Function1<K, Boolean>) predicate;
        this.onMatch = (Function1<K, Unit>) onMatch;
        this.onMiss = (Function1<K, Unit>) onMiss;
    }

    @Override
    public final void process(@NotNull Emitter<? super K> downstream, K data) {
        if (predicate.invoke(data)) {
            // The callback runs before emit or skip, so its effects are in place before downstream
            // sees the outcome.
            onMatch.invoke(data);
            downstream.emit(data);
        } else {
            onMiss.invoke(data);
            downstream.skip();
        }
    }
}
