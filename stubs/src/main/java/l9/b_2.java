// Stand-in for Kotlin reflection's ClassDescriptor: its name and nested classes.
package l9;

import java.util.Collection;

import names.Name;

public interface b_2 {
    Name getName();

    Collection getNestedClassDescriptors();
}
