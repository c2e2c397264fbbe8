// Stands in for com.google.android.gms.tasks.Tasks (Play services Tasks).
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.setException(e);
        return source.getTask();
    }

    public static <TResult> Task<TResult> call(Executor executor, Callable<TResult> callable) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        executor.execute(() -> {
            try {
                source.setResult(callable.call());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    /** Only complete tasks can be awaited here: nothing in the stand-ins finishes later. */
    public static <TResult> TResult await(Task<TResult> task) throws ExecutionException {
        if (!task.isComplete()) {
            throw new IllegalStateException("Task is not complete");
        }
        if (task.isSuccessful()) {
            return task.getResult();
        }
        throw new ExecutionException(task.getException());
    }

    /** The task that completes (with no result) once every given task has completed. */
    public static Task<Void> whenAll(Task<?>... tasks) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        int[] left = {tasks.length};
        if (tasks.length == 0) {
            source.setResult(null);
        }
        for (Task<?> task : tasks) {
            task.addOnCompleteListener(done -> {
                synchronized (left) {
                    if (--left[0] == 0) {
                        source.trySetResult(null);
                    }
                }
            });
        }
        return source.getTask();
    }

    /** The task that completes, with the given tasks, once every one of them has completed. */
    public static Task<java.util.List<Task<?>>> whenAllComplete(Task<?>... tasks) {
        java.util.List<Task<?>> list = java.util.Arrays.asList(tasks);
        return whenAll(tasks).continueWith(Runnable::run, done -> list);
    }
}
