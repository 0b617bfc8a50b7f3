package app.actions;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds services from the definitions registered under their class keys: a factory runs on every
 * resolve, a singleton's first result is kept, and a bound instance is handed back as it is.
 */
public class Container {
    private final Map<Object, Definition> definitions = new HashMap<>();

    public void factory(Class type, Function2 definition) {
        definitions.put(ClassKeys.keyOf(type), new Definition(definition, false, null));
    }

    public void singleton(Class type, Function2 definition) {
        definitions.put(ClassKeys.keyOf(type), new Definition(definition, true, null));
    }

    public void bind(Class type, Object instance) {
        definitions.put(ClassKeys.keyOf(type), new Definition(null, true, instance));
    }

    public Object resolve(Object qualifier, Object key, Object parameters) {
        Definition definition = definitions.get(key);
        if (definition == null) {
            throw new IllegalStateException("No definition for " + key);
        }
        synchronized (definition) {
            if (definition.instance != null) {
                return definition.instance;
            }
            Object instance = definition.create.invoke(this, parameters);
            if (definition.keep) {
                definition.instance = instance;
            }
            return instance;
        }
    }

    private static final class Definition {
        final Function2 create;
        final boolean keep;
        Object instance;

        Definition(Function2 create, boolean keep, Object instance) {
            this.create = create;
            this.keep = keep;
            this.instance = instance;
        }
    }
}
