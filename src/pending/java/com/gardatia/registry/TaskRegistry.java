/*
 * Keeps registered tasks in insertion order without duplicates, and initializes each one as it is
 * registered. Lookup returns the first task, in registration order, that a predicate accepts. One
 * static default Config is shared and can be reached directly or through the Companion helper.
 */
package com.gardatia.registry;

import com.gardatia.config.Config;
import com.gardatia.tasks.Task;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TaskRegistry {

    @NotNull
    public static final Companion helper = new Companion((byte) 0);
    @NotNull
    private static final Config defaultConfig = new Config(null, null, 3, null);
    private final Set<Task> tasks = new LinkedHashSet<>();

    public static final Config defaultConfig() {
        return defaultConfig;
    }

    public final void register(@NotNull Task... task) {
        // All tasks are added before any init runs; the loop walks the passed array, so a task
        // passed twice or already registered still gets init again even though the set holds one
        // copy.
        CollectionsKt.addAll((Collection) this.tasks, task);
        for (Task item : task) {
            item.init();
        }
    }

    public final void clear() {
        // Only removes tasks from the set; nothing is called on them.
        this.tasks.clear();
    }

    @Nullable
    public final Task find(@NotNull Function1<? super Task, Boolean> predicate) {
        Iterator iterator = ((Iterable) this.tasks).iterator();

        Object candidate;
        // The loop stops at the first task the predicate accepts; an empty registry or no match
        // sets candidate to null, so the result is null.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }

            candidate = iterator.next();
        } while (!((Boolean) ((Function1) predicate).invoke(candidate)).booleanValue());

        return (Task) candidate;
    }

    public static final class Companion {

        @NotNull
        public final Config getDefaultConfig() {
            return TaskRegistry.defaultConfig();
        }

        private Companion() {
        }

        /**
         * The byte argument is ignored; this constructor only chains to the private one.
         */
        public Companion(byte marker) {
            this();
        }

    }
}
