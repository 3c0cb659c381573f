/*
 * Combines a Future with an initialize step taking a ResultCallback and a ComponentContainer.
 */
package app.startup.spi;

import components.ComponentContainer;

import java.util.concurrent.Future;

public interface ComponentInitializer extends Future {
    void initialize(ResultCallback callback, ComponentContainer discovery);
}
