/* Part of the stand-in for the app's API server (the real one can't be had): one area's
 * endpoints. */
package stubs.server;

/**
 * Each area puts one class implementing this in the package stubs.server.routes, with a public
 * no-argument constructor and a name ending in "Routes"; ApiServer finds and registers every such
 * class when it starts, so no shared list needs editing.
 */
public interface Routes {

    void register(ApiServer server);
}
