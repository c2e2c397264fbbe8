package work;

/**
 * A piece of work run on request.
 */
public interface Worker {
    void run();
}
