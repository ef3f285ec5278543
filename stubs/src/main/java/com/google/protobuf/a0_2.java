// Stand-in for protobuf-lite's ExtensionRegistryLite under its shrunk name.
package com.google.protobuf;

public final class a0_2 extends ExtensionRegistryLite {
}
