package com.obnolio.proto.utils;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Helper class to get listed entries distincted based on a certain entry key. (similar to SQL)
 *
 */
public final class Distincts {

    /**
     * Stateful: only the first element seen for each key passes.
     */
    public static <T> Predicate<T> byKey(Function<? super T, ?> keySelector)
    {
        Objects.requireNonNull(keySelector);
        Map<Object,Boolean> map = new ConcurrentHashMap<>();
        // A null key throws, since ConcurrentHashMap rejects null keys.
        return t -> map.putIfAbsent(keySelector.apply(t), Boolean.TRUE) == null;
    }
}
