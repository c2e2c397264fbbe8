package com.google.mlkit.common.sdkinternal;

/**
 * Stands in for an R8-merged holder that the build put in ML Kit's package (closed source,
 * obfuscated): z the database it works on, c() the statement it runs.
 */
public abstract class f_2 {
    public Object z;

    public abstract String c();
}
