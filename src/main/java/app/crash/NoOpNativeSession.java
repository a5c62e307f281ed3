/*
 * A NativeSessionController with no behaviour of its own, returned in place of a real session
 * while no delegate exists.
 */
package app.crash;

final class NoOpNativeSession implements NativeSessionController {
    NoOpNativeSession() {
    }
}
