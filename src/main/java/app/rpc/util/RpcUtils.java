package app.rpc.util;

import f.m.b.a.j_2;
import f.m.b.a.k_2;

import h.a.a1;
import h.a.g1.e2;
import h.a.g1.g1;
import h.a.g1.h_2;
import h.a.g1.j1;
import h.a.g1.l2;
import h.a.y0;
import h.a.z0;
import h.c.p;
import h.c.u.d_2;
import h.c.v.c_2;
import h.c.v.e_2;
import h.c.y.j.f_2;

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

import k.t;

public final class RpcUtils {
    /**
     * The null-result NullPointerException is thrown inside the try, so it also goes through f_2.d
     * like any other failure.
     */
    public static p callScheduler(Callable<p> callable) {
        try {
            Object result = callable.call();
            if (result == null) {
                throw new NullPointerException("Scheduler Callable result can't be null");
            } else {
                return (p) result;
            }
        } catch (Throwable e) {
            throw f_2.d(e);
        }
    }

    public static j1 newStopwatch() {
        return (j1) (e2.e == null ? new e2() : new h_2());
    }

    public static h.c.u.b_2 newEmptyDisposable() {
        return new d_2(h.c.y.b.a_2.b);
    }

    /**
     * Returns null when g1.b finds no list. Duplicate codes collapse in the EnumSet.
     */
    public static Set<a1.b_2> parseStatusCodes(Map<String, ?> map, String key) {
        List<?> rawList = g1.b(map, key);
        if (rawList == null) {
            return null;
        } else {
            EnumSet<a1.b_2> codes = EnumSet.noneOf(a1.b_2.class);

            for (Object rawCode : rawList) {
                a1.b_2 code;
                // Numbers count only as Double and must be integral: 14.0 passes, 14.5 fails.
                if (rawCode instanceof Double) {
                    int intValue = ((Double) rawCode).intValue();
                    boolean isIntegral = (double) intValue == (Double) rawCode;
                    j_2.a(isIntegral, "Status code %s is not integral", rawCode);
                    code = a1.d(intValue).a;
                    // The resolved code's c must equal the input number, or the "not valid" check
                    // gets false.
                    if (code.c == ((Double) rawCode).intValue()) {
                        boolean isValid = true;
                        j_2.a(isValid, "Status code %s is not valid", rawCode);
                    } else {
                        boolean isValid = false;
                        j_2.a(isValid, "Status code %s is not valid", rawCode);
                    }
                } else if (rawCode instanceof String) {
                    try {
                        // Names must match an enum constant exactly, including case.
                        code = a1.b_2.valueOf((String) rawCode);
                    } catch (IllegalArgumentException e) {
                        throw new k_2("Status code " + rawCode + " is not valid", e);
                    }
                } else {
                    throw new k_2("Can not convert status code " + rawCode + " to Status.Code, because its type is " + rawCode.getClass());
                }

                codes.add(code);
            }

            return Collections.unmodifiableSet(codes);
        }
    }

    /**
     * An explicit loadBalancingConfig list wins. loadBalancingPolicy is used only when that yields
     * no entries.
     */
    public static List<Map<String, ?>> parseLoadBalancingConfigs(Map<String, ?> map) {
        List<Map<String, ?>> policies = new ArrayList();
        if (map.containsKey("loadBalancingConfig")) {
            List configs = g1.b(map, "loadBalancingConfig");
            if (configs != null) {
                g1.a(configs);
            }

            policies.addAll(configs);
        }

        if (policies.isEmpty()) {
            String policy = g1.g(map, "loadBalancingPolicy");
            if (policy != null) {
                // Locale.ROOT keeps the default locale from changing the result. For example,
                // "ROUND_ROBIN" becomes {"round_robin": {}}.
                policies.add(Collections.singletonMap(policy.toLowerCase(Locale.ROOT), Collections.emptyMap()));
            }
        }

        return Collections.unmodifiableList(policies);
    }

    /**
     * Keeps only providers for which priorityAccessor.a is true, ordered by the reverse of y0's
     * ordering.
     */
    public static <T> List<T> loadProviders(Class<T> klass, Iterable<Class<?>> hardcoded, ClassLoader cl, z0<T> priorityAccessor) {
        boolean isAndroid;
        try {
            // initialize=false probes for the class without running its static initializers.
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
                    // Each hardcoded class needs a public no-arg constructor. Any failure becomes
                    // a ServiceConfigurationError.
                    list.add(rawClass.asSubclass(klass).getConstructor().newInstance());
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(String.format("Provider %s could not be instantiated %s", rawClass.getName(), e), e);
                }
            }
        } else {
            candidates = ServiceLoader.load(klass, cl);
            if (!candidates.iterator().hasNext()) {
                // If the given loader finds nothing, retry with the thread context class loader.
                candidates = ServiceLoader.load(klass);
            }
        }

        List<T> targets = new ArrayList();
        Iterator candidateIterator = ((Iterable) candidates).iterator();

        while (candidateIterator.hasNext()) {
            T current = (T) candidateIterator.next();
            if (priorityAccessor.a(current)) {
                targets.add(current);
            }
        }

        Collections.sort(targets, Collections.reverseOrder(new y0(priorityAccessor)));
        return Collections.unmodifiableList(targets);
    }

    /**
     * Null becomes a NullPointerException. Types outside the listed set are wrapped in e_2; listed
     * types pass unchanged.
     */
    public static void reportError(Throwable exception) {
        if (exception == null) {
            exception = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (!(exception instanceof c_2) && !(exception instanceof h.c.v.b_2) && !(exception instanceof IllegalStateException) && !(exception instanceof NullPointerException) && !(exception instanceof IllegalArgumentException) && !(exception instanceof h.c.v.a_2)) {
            exception = new e_2((Throwable) exception);
        }

        ((Throwable) exception).printStackTrace();
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, (Throwable) exception);
    }

    public static a1 statusFromContext(h.a.p ctx) {
        f.m.a.d.a_2.q(ctx, "context must not be null");
        // Returns null while ctx.l() is false.
        if (!ctx.l()) {
            return null;
        } else {
            Throwable cause = ctx.f();
            if (cause == null) {
                return a1.g.h("io.grpc.Context was cancelled without error");
            } else if (cause instanceof TimeoutException) {
                return a1.i.h(cause.getMessage()).g(cause);
            } else {
                a1 s = a1.e(cause);
                // If a1.e gives UNKNOWN carrying this same throwable, report a1.g "Context
                // cancelled" instead.
                return a1.b_2.UNKNOWN.equals(s.a) && s.c == cause ? a1.g.h("Context cancelled").g(cause) : s.g(cause);
            }
        }
    }

    /**
     * Returns false only when source is not Callable. Otherwise every outcome is delivered to s
     * here, and the result is true.
     */
    public static <T, R> boolean tryFlatMapCallable(m.a.a_2<T> source, m.a.b_2<? super R> s, h.c.x.d_2<? super T, ? extends m.a.a_2<? extends R>> mapper) {
        h.c.y.i.d_2 es = h.c.y.i.d_2.INSTANCE;
        Object t;
        if (source instanceof Callable) {
            try {
                t = ((Callable) source).call();
            } catch (Throwable e) {
                // Fatal errors propagate. On every path, s.f is called before s.b or s.a.
                rethrowIfFatal(e);
                s.f(es);
                s.b(e);
                return true;
            }

            if (t == null) {
                s.f(es);
                s.a();
                return true;
            }

            Object p;
            try {
                p = mapper.f((T) t);
                Objects.requireNonNull(p, "The mapper returned a null Publisher");
            } catch (Throwable e) {
                rethrowIfFatal(e);
                s.f(es);
                s.b(e);
                return true;
            }

            if (p instanceof Callable) {
                Object v;
                try {
                    v = ((Callable) p).call();
                } catch (Throwable e) {
                    rethrowIfFatal(e);
                    s.f(es);
                    s.b(e);
                    return true;
                }

                if (v == null) {
                    s.f(es);
                    s.a();
                    return true;
                }

                s.f(new h.c.y.i.e_2(s, v));
            } else {
                ((m.a.a_2) p).a(s);
            }

            return true;
        } else {
            return false;
        }
    }

    public static List<l2> toServiceConfigs(List<Map<String, ?>> lbConfigs) {
        if (lbConfigs == null) {
            return null;
        } else {
            List<l2> serviceConfigs = new ArrayList();
            Iterator configIterator = lbConfigs.iterator();

            while (true) {
                while (configIterator.hasNext()) {
                    Map<String, ?> lbConfig = (Map) configIterator.next();
                    // Each entry must have exactly one key, the policy name; zero or two keys
                    // throw.
                    if (lbConfig.size() != 1) {
                        throw new RuntimeException("There are " + lbConfig.size() + " fields in a LoadBalancingConfig object. Exactly one is expected. Config=" + lbConfig);
                    }

                    Map.Entry entry = (Map.Entry) lbConfig.entrySet().iterator().next();
                    String policyName = (String) entry.getKey();
                    serviceConfigs.add(new l2(policyName, g1.f(lbConfig, policyName)));
                }

                return Collections.unmodifiableList(serviceConfigs);
            }
        }
    }

    /**
     * CAS loop that returns the value before the add. Long.MAX_VALUE is sticky and is never added
     * to.
     */
    public static long addCappedRequest(AtomicLong requested, long n) {
        while (true) {
            long current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }

            long update = addCapped(current, n);
            if (requested.compareAndSet(current, update)) {
                return current;
            }
        }
    }

    /**
     * Inputs are expected non-negative: any sum below zero becomes Long.MAX_VALUE. For example,
     * MAX_VALUE - 1 plus 5 gives MAX_VALUE.
     */
    public static long addCapped(long a, long b) {
        long res = a + b;
        return res < 0L ? Long.MAX_VALUE : res;
    }

    public static final Object failure(Throwable exception) {
        return new j.d_2(exception);
    }

    public static final <T> j.f.a_2<T> intercepted(j.f.a_2<? super T> continuation) {
        j.f.e.a.c_2 continuationImpl = continuation instanceof j.f.e.a.c_2 ? (j.f.e.a.c_2) continuation : null;
        if (continuationImpl != null) {
            j.f.a_2 intercepted = continuationImpl.intercepted();
            if (intercepted != null) {
                return intercepted;
            }
        }

        return (j.f.a_2<T>) continuation;
    }

    public static boolean hasRequestBody(String method) {
        // Comparison is case-sensitive, so "post" gives false.
        return method.equals("POST") || method.equals("PATCH") || method.equals("PUT") || method.equals("DELETE") || method.equals("MOVE");
    }

    public static <T> h.c.e_2<T> identity(h.c.e_2<T> source) {
        return source;
    }

    public static boolean isUnsafeMethod(String method) {
        // Case-sensitive: "get" counts as unsafe.
        return !method.equals("GET") && !method.equals("HEAD");
    }

    /**
     * Returns the value after subtracting, for example r=5, n=3 gives 2. Going below zero is
     * reported and clamped to 0.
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
            if (u < 0L) {
                reportError(new IllegalStateException("More produced than requested: " + u));
                u = 0L;
            }
        } while (!requested.compareAndSet(r, u));

        return u;
    }

    public static String pathWithQuery(t url) {
        // For example, f()="/a" and h()="x=1" give "/a?x=1". A null query adds no '?'.
        String file = url.f();
        String query = url.h();
        if (query != null) {
            file = file + '?' + query;
        }

        return file;
    }

    public static int nextPowerOfTwo(int x) {
        // For example, x=5: numberOfLeadingZeros(4)=29, so 1<<3=8. x=8 gives 8, and x=1 and x=0
        // give 1. Above 2^30 the result is negative.
        return 1 << 32 - Integer.numberOfLeadingZeros(x - 1);
    }

    /**
     * These errors propagate. Anything else returns so the caller can route it.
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
