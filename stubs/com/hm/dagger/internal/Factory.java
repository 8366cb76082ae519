// Stand-in for the dependency-injection library's Factory, relocated under this package name: a
// Provider that builds its type.
package com.hm.dagger.internal;

import javax.inject.Provider;

public interface Factory<T> extends Provider<T> {
}
