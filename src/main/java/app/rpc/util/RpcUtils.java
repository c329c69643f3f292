/*
 * Collects static helpers for RxJava-style reactive streams, gRPC service-config parsing and
 * status mapping, OkHttp request checks, and Kotlin continuations. Several helpers work together.
 * The request counters keep a caller-owned AtomicLong that saturates at Long.MAX_VALUE.
 * consumeRequested reports overproduction through reportError, which hands errors to the current
 * thread's uncaught-exception handler. tryFlatMapCallable filters failures through rethrowIfFatal
 * before signalling a Subscriber. parseLoadBalancingConfigs produces single-key policy maps, which
 * toServiceConfigs turns into LbConfig objects. The class holds no fields.
 */
package app.rpc.util;

import com.google.common.base.Preconditions;
import com.google.common.base.Verify;
import com.google.common.base.VerifyException;

import io.grpc.Context;
import io.grpc.InternalServiceProviders;
import io.grpc.Status;
import io.grpc.internal.AtomicLongCounter;
import io.grpc.internal.JsonUtil;
import io.grpc.internal.LongCounter;
import io.grpc.internal.ReflectionLongAdderCounter;
import io.grpc.internal.ServiceConfigUtil;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Function;
import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.internal.subscriptions.ScalarSubscription;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import okhttp3.HttpUrl;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class RpcUtils {
    /**
     * The null-result NullPointerException is thrown inside the try, so it also goes through ExceptionHelper.wrapOrThrow
     * like any other failure.
     */
    public static Scheduler callScheduler(Callable<Scheduler> callable) {
        try {
            Object result = callable.call();
            if (result == null) {
                throw new NullPointerException("Scheduler Callable result can't be null");
            } else {
                return (Scheduler) result;
            }
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
    }

    public static LongCounter newStopwatch() {
        // Uses ReflectionLongAdderCounter unless its static initialization recorded an exception,
        // in which case it uses AtomicLongCounter; either way the caller sees only the LongCounter
        // type.
        return (LongCounter) (ReflectionLongAdderCounter.initializationException == null ? new ReflectionLongAdderCounter() : new AtomicLongCounter());
    }

    public static Disposable newEmptyDisposable() {
        return Disposables.empty();
    }

    /**
     * Returns null when JsonUtil.getList finds no list. Duplicate codes collapse in the EnumSet.
     */
    public static Set<Status.Code> parseStatusCodes(Map<String, ?> map, String key) {
        List<?> rawList = JsonUtil.getList(map, key);
        if (rawList == null) {
            return null;
        } else {
            EnumSet<Status.Code> codes = EnumSet.noneOf(Status.Code.class);

            for (Object rawCode : rawList) {
                Status.Code code;
                if (rawCode instanceof Double) {
                    int intValue = ((Double) rawCode).intValue();
                    // This is a round-trip check: 14.0 gives intValue 14, and 14.0 == 14 passes,
                    // while 2.5 gives 2, and 2.0 != 2.5 makes Verify throw VerifyException.
                    boolean isIntegral = (double) intValue == (Double) rawCode;
                    Verify.verify(isIntegral, "Status code %s is not integral", rawCode);
                    code = Status.fromCodeValue(intValue).getCode();
                    // The resolved code's value() must equal the input number, or the "not valid" check
                    // gets false.
                    if (code.value() == ((Double) rawCode).intValue()) {
                        boolean isValid = true;
                        Verify.verify(isValid, "Status code %s is not valid", rawCode);
                    } else {
                        boolean isValid = false;
                        Verify.verify(isValid, "Status code %s is not valid", rawCode);
                    }
                } else if (rawCode instanceof String) {
                    try {
                        // Enum names match exactly and case-sensitively: "UNAVAILABLE" resolves,
                        // while "unavailable" or "14" throws IllegalArgumentException, which is
                        // rethrown as VerifyException.
                        code = Status.Code.valueOf((String) rawCode);
                    } catch (IllegalArgumentException e) {
                        throw new VerifyException("Status code " + rawCode + " is not valid", e);
                    }
                } else {
                    // Any element that is neither a Double (how JSON numbers arrive here) nor a
                    // String, such as a Boolean, is rejected.
                    throw new VerifyException("Can not convert status code " + rawCode + " to Status.Code, because its type is " + rawCode.getClass());
                }

                codes.add(code);
            }

            // The set iterates in Status.Code declaration order, whatever order the input list
            // used.
            return Collections.unmodifiableSet(codes);
        }
    }

    public static List<Map<String, ?>> parseLoadBalancingConfigs(Map<String, ?> map) {
        List<Map<String, ?>> policies = new ArrayList();
        if (map.containsKey("loadBalancingConfig")) {
            List configs = JsonUtil.getList(map, "loadBalancingConfig");
            if (configs != null) {
                // checkObjectList verifies that every element is a map before the list is copied
                // into policies.
                JsonUtil.checkObjectList(configs);
            }

            policies.addAll(configs);
        }

        // The single-name form is read only when loadBalancingConfig gave no entries; for example,
        // "ROUND_ROBIN" becomes one map {"round_robin": {}}, the shape toServiceConfigs expects.
        if (policies.isEmpty()) {
            String policy = JsonUtil.getString(map, "loadBalancingPolicy");
            if (policy != null) {
                policies.add(Collections.singletonMap(policy.toLowerCase(Locale.ROOT), Collections.emptyMap()));
            }
        }

        return Collections.unmodifiableList(policies);
    }

    /**
     * Keeps only providers for which priorityAccessor.isAvailable is true, ordered by the reverse of
     * the priority ordering.
     */
    public static <T> List<T> loadProviders(Class<T> klass, Iterable<Class<?>> hardcoded, ClassLoader cl, InternalServiceProviders.PriorityAccessor<T> priorityAccessor) {
        boolean isAndroid;
        try {
            // Probes for an Android framework class through cl without initializing it; failing to
            // find it, as with ClassNotFoundException, means a non-Android runtime.
            Class.forName("android.app.Application", false, cl);
            isAndroid = true;
        } catch (Exception e) {
            isAndroid = false;
        }

        Iterable<T> candidates;
        if (isAndroid) {
            // Instantiate the hardcoded provider classes directly
            List<T> list = new ArrayList();
            Iterator hardcodedIterator = hardcoded.iterator();

            while (true) {
                if (!hardcodedIterator.hasNext()) {
                    candidates = list;
                    break;
                }

                Class<? extends T> rawClass = (Class) hardcodedIterator.next();

                try {
                    // Each class must be a subtype of klass with a public no-argument constructor;
                    // the first failure aborts the whole load with ServiceConfigurationError.
                    list.add(rawClass.asSubclass(klass).getConstructor().newInstance());
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(String.format("Provider %s could not be instantiated %s", rawClass.getName(), e), e);
                }
            }
        } else {
            candidates = ServiceLoader.load(klass, cl);
            // If cl finds no provider, the lookup is retried with ServiceLoader's default, the
            // thread context class loader.
            if (!candidates.iterator().hasNext()) {
                candidates = ServiceLoader.load(klass);
            }
        }

        List<T> targets = new ArrayList();
        Iterator candidateIterator = ((Iterable) candidates).iterator();

        while (candidateIterator.hasNext()) {
            T current = (T) candidateIterator.next();
            if (priorityAccessor.isAvailable(current)) {
                targets.add(current);
            }
        }

        // The inner comparator sorts ascending by priority, then by class name, and reversing it
        // puts the highest priority first: priorities 3, 10 and 5 come out as 10, 5, 3, and ties
        // fall back to descending class name.
        Collections.sort(targets, Collections.reverseOrder((T f1, T f2) -> {
            int pd = priorityAccessor.getPriority(f1) - priorityAccessor.getPriority(f2);
            return pd != 0 ? pd : f1.getClass().getName().compareTo(f2.getClass().getName());
        }));
        return Collections.unmodifiableList(targets);
    }

    /**
     * Null becomes a NullPointerException. Types outside the listed set are wrapped in UndeliverableException; listed
     * types pass unchanged.
     */
    public static void reportError(Throwable exception) {
        if (exception == null) {
            exception = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (!(exception instanceof OnErrorNotImplementedException) && !(exception instanceof MissingBackpressureException) && !(exception instanceof IllegalStateException) && !(exception instanceof NullPointerException) && !(exception instanceof IllegalArgumentException) && !(exception instanceof CompositeException)) {
            exception = new UndeliverableException((Throwable) exception);
        }

        ((Throwable) exception).printStackTrace();
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, (Throwable) exception);
    }

    /**
     * Maps a cancelled Context to a Status. A null cause gives CANCELLED, a TimeoutException gives
     * DEADLINE_EXCEEDED with its message, and other causes go through Status.fromThrowable, with
     * the cause attached in every case but the first.
     */
    public static Status statusFromContext(Context ctx) {
        Preconditions.checkNotNull(ctx, "context must not be null");
        // Returns null while ctx.isCancelled() is false.
        if (!ctx.isCancelled()) {
            return null;
        } else {
            Throwable cause = ctx.cancellationCause();
            if (cause == null) {
                return Status.CANCELLED.withDescription("io.grpc.Context was cancelled without error");
            } else if (cause instanceof TimeoutException) {
                return Status.DEADLINE_EXCEEDED.withDescription(cause.getMessage()).withCause(cause);
            } else {
                Status s = Status.fromThrowable(cause);
                // If Status.fromThrowable gives UNKNOWN carrying this same throwable, report
                // CANCELLED "Context cancelled" instead.
                return Status.Code.UNKNOWN.equals(s.getCode()) && s.getCause() == cause ? Status.CANCELLED.withDescription("Context cancelled").withCause(cause) : s.withCause(cause);
            }
        }
    }

    /**
     * Returns false for any non-Callable source, so the caller must subscribe normally. When it
     * returns true, s is fully handled: it has been subscribed to the mapped Publisher, or given
     * onSubscribe followed by a terminal signal or a scalar subscription.
     */
    public static <T, R> boolean tryFlatMapCallable(Publisher<T> source, Subscriber<? super R> s, Function<? super T, ? extends Publisher<? extends R>> mapper) {
        EmptySubscription es = EmptySubscription.INSTANCE;
        Object t;
        if (source instanceof Callable) {
            try {
                t = ((Callable) source).call();
            } catch (Throwable e) {
                // Fatal errors propagate. On every path, s.onSubscribe is called before s.onError or s.onComplete.
                rethrowIfFatal(e);
                s.onSubscribe(es);
                s.onError(e);
                return true;
            }

            // A null result from the source Callable is treated as an empty source, so s completes
            // without any onNext.
            if (t == null) {
                s.onSubscribe(es);
                s.onComplete();
                return true;
            }

            Object p;
            try {
                p = mapper.apply((T) t);
                Objects.requireNonNull(p, "The mapper returned a null Publisher");
            } catch (Throwable e) {
                rethrowIfFatal(e);
                s.onSubscribe(es);
                s.onError(e);
                return true;
            }

            // A Callable inner Publisher is read eagerly and its single value is delivered through
            // ScalarSubscription instead of a real subscription; a null value again means complete
            // with nothing emitted.
            if (p instanceof Callable) {
                Object v;
                try {
                    v = ((Callable) p).call();
                } catch (Throwable e) {
                    rethrowIfFatal(e);
                    s.onSubscribe(es);
                    s.onError(e);
                    return true;
                }

                if (v == null) {
                    s.onSubscribe(es);
                    s.onComplete();
                    return true;
                }

                s.onSubscribe(new ScalarSubscription(s, v));
            } else {
                ((Publisher) p).subscribe(s);
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns null for null input. Otherwise each map's one key is the policy name and its value
     * is read as a JSON object, so {"round_robin": {}} becomes LbConfig("round_robin", {}).
     */
    public static List<ServiceConfigUtil.LbConfig> toServiceConfigs(List<Map<String, ?>> lbConfigs) {
        if (lbConfigs == null) {
            return null;
        } else {
            List<ServiceConfigUtil.LbConfig> serviceConfigs = new ArrayList();
            Iterator configIterator = lbConfigs.iterator();

            while (true) {
                while (configIterator.hasNext()) {
                    Map<String, ?> lbConfig = (Map) configIterator.next();
                    // Zero keys or several keys, as in {} or {"a": {}, "b": {}}, throw a
                    // RuntimeException that names the offending map.
                    if (lbConfig.size() != 1) {
                        throw new RuntimeException("There are " + lbConfig.size() + " fields in a LoadBalancingConfig object. Exactly one is expected. Config=" + lbConfig);
                    }

                    Map.Entry entry = (Map.Entry) lbConfig.entrySet().iterator().next();
                    String policyName = (String) entry.getKey();
                    serviceConfigs.add(new ServiceConfigUtil.LbConfig(policyName, JsonUtil.getObject(lbConfig, policyName)));
                }

                return Collections.unmodifiableList(serviceConfigs);
            }
        }
    }

    /**
     * Atomically adds n to the outstanding demand and returns the value before the add; once the
     * counter reaches Long.MAX_VALUE it is treated as unbounded and never changes.
     */
    public static long addCappedRequest(AtomicLong requested, long n) {
        while (true) {
            long current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }

            long update = addCapped(current, n);
            // If another thread changed the counter between get and compareAndSet, the loop
            // re-reads it and recomputes.
            if (requested.compareAndSet(current, update)) {
                return current;
            }
        }
    }

    public static long addCapped(long a, long b) {
        // Overflow of two non-negative longs wraps to a negative sum, which is clamped, so
        // Long.MAX_VALUE - 1 plus 5 gives Long.MAX_VALUE; this relies on both inputs being
        // non-negative.
        long res = a + b;
        return res < 0L ? Long.MAX_VALUE : res;
    }

    public static final Object failure(Throwable exception) {
        // Wraps the exception in Kotlin's Result.Failure, the boxed form a Result takes when it
        // holds a failure instead of a value.
        return new Result.Failure(exception);
    }

    public static final <T> Continuation<T> intercepted(Continuation<? super T> continuation) {
        // Only a ContinuationImpl is asked for its intercepted form; any other continuation, or
        // one whose intercepted() is null, is returned unchanged.
        ContinuationImpl continuationImpl = continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : null;
        if (continuationImpl != null) {
            Continuation intercepted = continuationImpl.intercepted();
            if (intercepted != null) {
                return intercepted;
            }
        }

        return (Continuation<T>) continuation;
    }

    public static boolean hasRequestBody(String method) {
        // Comparison is exact and case-sensitive, so "post" returns false, and so do GET, HEAD and
        // OPTIONS.
        return method.equals("POST") || method.equals("PATCH") || method.equals("PUT") || method.equals("DELETE") || method.equals("MOVE");
    }

    public static <T> Flowable<T> identity(Flowable<T> source) {
        return source;
    }

    public static boolean isUnsafeMethod(String method) {
        // Every method other than exactly "GET" or "HEAD" counts, including OPTIONS and lowercase
        // "get".
        return !method.equals("GET") && !method.equals("HEAD");
    }

    /**
     * Subtracts n emitted items from the demand and returns the new remaining amount, where
     * addCappedRequest returns the old one; Long.MAX_VALUE means unbounded and is left as it is.
     */
    public static long consumeRequested(AtomicLong requested, long n) {
        long r;
        long u;
        do {
            r = requested.get();
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }

            u = r - n;
            // Overproduction is reported, not thrown, and the counter clamps to zero: with r = 3
            // and n = 5, u = -2 is reported and 0 is stored.
            if (u < 0L) {
                reportError(new IllegalStateException("More produced than requested: " + u));
                u = 0L;
            }
        } while (!requested.compareAndSet(r, u));

        return u;
    }

    public static String pathWithQuery(HttpUrl url) {
        // For example, encodedPath()="/a" and encodedQuery()="x=1" give "/a?x=1". A null query adds no '?'.
        String file = url.encodedPath();
        String query = url.encodedQuery();
        if (query != null) {
            file = file + '?' + query;
        }

        return file;
    }

    public static int nextPowerOfTwo(int x) {
        // Rounds up to a power of two: for x = 5, x - 1 = 4 has 29 leading zeros, the shift is 3,
        // and the result is 8; x = 8 stays 8 and x = 1 gives 1. For x = 0 the shift distance is
        // 32, which Java masks to 0, so the result is 1.
        return 1 << 32 - Integer.numberOfLeadingZeros(x - 1);
    }

    /**
     * Rethrows VirtualMachineError (such as OutOfMemoryError), ThreadDeath and LinkageError
     * unchanged; any other throwable returns normally, so callers like tryFlatMapCallable can
     * route it to onError.
     */
    public static void rethrowIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        } else if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        } else if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
