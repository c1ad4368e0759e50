/*
 * Strategy that derives a value of type Data from a session task.
 */
package com.s.ed;

import org.jetbrains.annotations.NotNull;

public interface DataResolver<Data> {

	Data resolve(@NotNull SessionTask<Data> continuation);
}
