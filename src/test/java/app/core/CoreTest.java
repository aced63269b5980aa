/*
 * Plain JUnit tests for the core helpers: lenient formatting, UTF-8 trail-byte and null checks,
 * the immutable object and entry lists, MapIterator, registries and registrars that register when
 * first used, camera option configs, flow adapters, and futures bridged from coroutine deferreds.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.camera.core.impl.OptionsBundle;
import callback.SessionCallback;
import callback.StateCallback;
import collections.MapWrapper;
import com.google.common.util.concurrent.ListenableFuture;
import common.CameraOptions;
import common.Support;
import eventbus.EventBus;
import flow.FlowAdapter;
import flow.FlowSource;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import org.junit.Test;

public class CoreTest {
    @Test
    public void formatFillsPlaceholdersAndAppendsLeftovers() {
        // A placeholder with no argument left stays as %s.
        assertEquals("x=1 y=%s", LenientFormatter.format("x=%s y=%s", 1));
        // Extra arguments are appended in brackets after the text, with null printed as null.
        assertEquals("x=1 [2, null]", LenientFormatter.format("x=%s", 1, 2, null));
        Object broken = new Object() {
            @Override
            public String toString() {
                throw new IllegalStateException();
            }
        };
        // A toString that throws must not escape; the output names the exception in its place.
        assertTrue(LenientFormatter.format("%s", broken).endsWith(" threw java.lang.IllegalStateException>"));
    }

    @Test
    public void trailBytesAndNullChecks() {
        // UTF-8 continuation bytes run from 0x80 to 0xBF, so the check is false at both ends and
        // true just outside them and for ASCII.
        assertFalse(Utf8Bytes.isNotTrailByte((byte) 0x80));
        assertFalse(Utf8Bytes.isNotTrailByte((byte) 0xBF));
        assertTrue(Utf8Bytes.isNotTrailByte((byte) 0xC0));
        assertTrue(Utf8Bytes.isNotTrailByte((byte) 'a'));
        // The message argument matters only when the reference is null.
        Preconditions.checkNotNull("x", "unused");
        // The given name becomes the exception's message.
        assertEquals("name", assertThrows(NullPointerException.class, () -> Preconditions.checkNotNull(null, "name")).getMessage());
    }

    @Test
    public void objectListKeepsToItsCount() {
        // Count 2 over a three-element array means only the first two elements are visible.
        ImmutableObjectList list = new ImmutableObjectList(2, new Object[] {"a", "b", "c"});
        assertEquals(List.of("a", "b"), new ArrayList<>(list));
        assertThrows(IndexOutOfBoundsException.class, () -> list.get(2));
        assertThrows(IndexOutOfBoundsException.class, () -> list.get(-1));
        assertThrows(UnsupportedOperationException.class, () -> list.add("d"));
        Object[] dest = new Object[5];
        // Two elements copied at offset 3 fill dest[3] and dest[4] and return the next free index,
        // 5.
        assertEquals(5, list.copyIntoArray(3, dest));
        assertArrayEquals(new Object[] {null, null, null, "a", "b"}, dest);
        // A null element is refused when read, with a NullPointerException.
        assertThrows(NullPointerException.class, () -> new ImmutableObjectList(1, new Object[1]).get(0));
    }

    @Test
    public void entryListPairsInterleavedKeysAndValues() {
        // Two pairs, interleaved as key, value, key, value.
        EntryList entries = new EntryList(new ImmutableMapData(2, new Object[] {"a", 1, "b", 2}));
        assertEquals(2, entries.size());
        assertEquals(new AbstractMap.SimpleImmutableEntry<>("b", 2), entries.get(1));
        assertThrows(IndexOutOfBoundsException.class, () -> entries.get(2));
        Object[] dest = new Object[3];
        // Two entries copied at offset 1 fill dest[1] and dest[2] and return 3.
        assertEquals(3, entries.copyIntoArray(1, dest));
        assertEquals(new AbstractMap.SimpleImmutableEntry<>("a", 1), dest[1]);
        // A null value inside a pair makes get throw.
        assertThrows(NullPointerException.class, () -> new EntryList(new ImmutableMapData(1, new Object[] {"a", null})).get(0));
    }

    @Test
    public void mapIteratorWalksValuesOrReadOnlyKeys() {
        Map<String, Integer> map = new LinkedHashMap<>(Map.of("a", 1));
        // Over an entry iterator, MapIterator yields values, and remove reaches the underlying
        // map.
        Iterator values = new MapIterator(map.entrySet().iterator());
        assertEquals(1, values.next());
        values.remove();
        assertTrue(map.isEmpty());

        MapWrapper wrapper = new MapWrapper();
        wrapper.map = Map.of("k", 2);
        // Over a MapWrapper it yields keys instead and refuses removal.
        Iterator keys = new MapIterator(wrapper);
        assertTrue(keys.hasNext());
        assertEquals("k", keys.next());
        assertFalse(keys.hasNext());
        assertThrows(UnsupportedOperationException.class, keys::remove);
        // A null iterator is refused at construction.
        assertThrows(NullPointerException.class, () -> new MapIterator((Iterator) null));
    }

    @Test
    public void loadingARegistryRegistersItsBindings() {
        // Takes the size first, because the registry adds its bindings when INSTANCE is first
        // touched.
        int before = EventBus.REGISTERED.size();
        OctaEventRegistry registry = OctaEventRegistry.INSTANCE;
        List<Map.Entry<Class, Object>> added = EventBus.REGISTERED.subList(before, EventBus.REGISTERED.size());
        assertEquals(8, added.size());
        for (int i = 0; i < 8; i++) {
            assertSame(Event.class, added.get(i).getKey());
            // Bindings are keyed by Event and numbered 1 to 8 in registration order.
            assertEquals(i + 1, ((Subscription) added.get(i).getValue()).id);
        }
        // handle is not supported and always throws here.
        assertThrows(UnsupportedOperationException.class, () -> registry.handle("event", null));
    }

    @Test
    public void loadingARegistrarBuildsItsDescriptors() {
        // Same pattern as the registry test: take the size before the first use of INSTANCE.
        int before = Support.DESCRIPTORS.size();
        ConfigRegistrarNine registrar = ConfigRegistrarNine.INSTANCE;
        List<Map.Entry<Class, Object>> added = Support.DESCRIPTORS.subList(before, Support.DESCRIPTORS.size());
        assertEquals(9, added.size());
        // The ninth descriptor is keyed by TagAnnotation and carries tag 9.
        assertSame(TagAnnotation.class, added.get(8).getKey());
        assertEquals(9, ((FieldTag) added.get(8).getValue()).tag);
        assertThrows(UnsupportedOperationException.class, () -> registrar.encode("builder", null));
    }

    @Test
    public void cameraOptionsHoldFreshCallbacks() {
        // Builds two configs to check that callbacks are created fresh for each one.
        OptionsBundle first = CameraConfigs.createOptionsConfig().config;
        OptionsBundle second = CameraConfigs.createOptionsConfig().config;
        Object callback = first.options.get(CameraOptions.FIRST_CALLBACK_OPTION);
        assertTrue(callback instanceof SessionCallback);
        assertTrue(first.options.get(CameraOptions.SECOND_CALLBACK_OPTION) instanceof StateCallback);
        // Each callback option holds its own object, both within one config and across configs.
        assertNotSame(callback, first.options.get(CameraOptions.THIRD_CALLBACK_OPTION));
        assertNotSame(callback, second.options.get(CameraOptions.FIRST_CALLBACK_OPTION));
    }

    @Test
    public void asFlowWrapsItsChannel() {
        FlowSource channel = new FlowSource() { };
        FlowAdapter flow = FlowExtensionsKt.asFlow(channel);
        // The adapter keeps the channel it was given, not a copy.
        assertSame(channel, flow.source);
        // A null channel is refused.
        assertThrows(NullPointerException.class, () -> FlowExtensionsKt.asFlow(null));
    }

    @Test
    public void listenableFutureFollowsTheDeferred() throws Exception {
        CompletableDeferred<String> deferred = CompletableDeferredKt.CompletableDeferred(null);
        ListenableFuture future = DeferredFuturesKt.asListenableFuture(deferred);
        // The future is not done until the deferred completes.
        assertFalse(future.isDone());
        deferred.complete("done");
        assertEquals("done", future.get());

        CompletableDeferred<String> failing = CompletableDeferredKt.CompletableDeferred(null);
        ListenableFuture failed = DeferredFuturesKt.asListenableFuture(failing);
        IllegalStateException cause = new IllegalStateException("boom");
        failing.completeExceptionally(cause);
        // A failed deferred surfaces as an ExecutionException whose cause is that same exception
        // instance.
        assertSame(cause, assertThrows(ExecutionException.class, failed::get).getCause());
    }
}
