/*
 * Logger subclass that adds nothing and only forwards its constructor arguments.
 */
package app.logging;

import java.util.List;

public class DefaultLogger extends Logger {
    public DefaultLogger(int minLevel, List<String> tagFilterList) {
        super(minLevel, tagFilterList);
    }
}
