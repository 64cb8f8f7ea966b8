package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

/**
 * Stand-in for the device's EGL driver, on the test class path only: the JVM has none. Every
 * call succeeds and eglChooseConfig finds one config, so libGDX's AndroidGraphics can start.
 */
public abstract class EGLContext {
	private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGL10.class.getClassLoader(),
			new Class<?>[] { EGL10.class }, (proxy, method, args) -> {
				if (method.getName().equals("eglChooseConfig")) {
					((int[]) args[4])[0] = 1;
				}
				// eglCreateContext and the other object calls return null here, unlike Android.
				return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
			});

	public static EGL getEGL() {
		return EGL_INSTANCE;
	}
}
