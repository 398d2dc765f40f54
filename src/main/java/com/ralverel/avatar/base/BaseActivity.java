/*
 * Base activity that inflates its view binding from the concrete subclass and sets it as the
 * content view. It then hands off to initActivity.
 */
package com.ralverel.avatar.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import bindingutil.ViewBindingInflater;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    public T binding;

    protected Context context;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getClass() is the concrete subclass, so the binding type is resolved from it rather than
        // from this base class.
        binding = (T) ViewBindingInflater.inflate(getClass(), LayoutInflater.from(this), null);
        setContentView(binding.getRoot());

        // Set before initActivity so subclasses can use both binding and context there.
        context = this;
        initActivity(savedInstanceState);
    }

    public abstract void initActivity(Bundle savedInstanceState);
}
