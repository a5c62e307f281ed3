/*
 * Holds a name paired with a raw Map; both are set once in the constructor and read back through
 * getters.
 */
package app.data;

import java.util.Map;

public class NamedMap {
    private final String name;
    private final Map values;

    public NamedMap(String name,Map values){
        this.name = name;
        this.values = values;
    }


    public Map getValues() {
        return values;
    }

    public String getName() {
        return name;
    }
}
