package com.evnoto.openpay.databinding

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import app.databinding.AttemptsBindingImpl
import com.evnoto.openpay.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DataBindingRuntimeTest {
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }

    /** The app's DataBinderMapperImpl is not in the build yet: hand the merged mapper one for this layout. */
    private object AttemptsMapper : DataBinderMapper() {
        override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
            if (layoutId == R.layout.activity_failed_user_creation) AttemptsBindingImpl(view, component) else null
        override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null
        override fun getLayoutId(tag: String): Int =
            if (tag == "layout/activity_failed_user_creation_0") R.layout.activity_failed_user_creation else 0
    }

    @Test
    fun liveDataValueIsBoundAndFollowsAChange() {
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(AttemptsMapper)
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val binding: AttemptsBindingImpl =
            DataBindingUtil.inflate(inflater, R.layout.activity_failed_user_creation, null, false)
        val owner = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        binding.lifecycleOwner = owner
        val attempts = MutableLiveData(3)
        attempts.observe(owner) { binding.setAttemptCount(it) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("3 attempts remaining", binding.attemptsTextView.text.toString())

        attempts.value = 2
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2 attempts remaining", binding.attemptsTextView.text.toString())

        owner.registry.currentState = Lifecycle.State.CREATED // stopped: re-binding waits for the next start
        binding.setAttemptCount(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2 attempts remaining", binding.attemptsTextView.text.toString())
        owner.registry.currentState = Lifecycle.State.STARTED
        assertEquals("1 attempts remaining", binding.attemptsTextView.text.toString())
        assertEquals(binding, DataBindingUtil.getBinding<AttemptsBindingImpl>(binding.root))
    }
}
