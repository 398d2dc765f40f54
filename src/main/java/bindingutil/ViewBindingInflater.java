/*
 * Turns a class into an inflated ViewBinding. bindingClass picks either the class itself or the
 * first ViewBinding type argument found while walking up its superclasses. inflate then calls that
 * binding's static inflate(LayoutInflater, ViewGroup, boolean) by reflection.
 */
package bindingutil;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ViewBindingInflater {

    // Inflates a ViewBinding class, or the one that a screen, fragment or adapter class gives as its type argument.
    public static ViewBinding inflate(Class<?> clazz, LayoutInflater inflater, ViewGroup parent) {
        try {
            // The null target works because the generated inflate is static, and false returns the
            // view without attaching it to parent.
            return (ViewBinding) bindingClass(clazz)
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static Class<?> bindingClass(Class<?> clazz) {
        if (ViewBinding.class.isAssignableFrom(clazz)) {
            return clazz;
        }
        // For a class declared as extending Base<XBinding>, the first step's generic superclass
        // yields XBinding. A subclass that gives no binding type argument climbs to Object and
        // reaches the throw.
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                        return (Class<?>) argument;
                    }
                }
            }
        }
        throw new IllegalArgumentException(clazz.getName() + " gives no ViewBinding type");
    }
}
