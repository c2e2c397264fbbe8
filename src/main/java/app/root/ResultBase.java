package app.root;

/**
 * Base of the child results that {@link RootComponent} creates for each configuration.
 */
public abstract class ResultBase {
  /**
   * Fixed at construction; each subclass always passes its own constant.
   */
  public final boolean isLocal;

  public ResultBase(boolean isLocal) {
    this.isLocal = isLocal;
  }
}
