/*
 * Shows a single screen by inflating a view-binding layout and placing WidegetHomeFragment in its
 * container view; a private getter reads the app's version name.
 */
package com.zenvatro.moduleotherwidget

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import com.zenvatro.moduleotherwidget.databinding.ActivityWidegetHomeBinding

class WidegetHomeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityWidegetHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val fragmentManager = supportFragmentManager
        val transaction : FragmentTransaction  = fragmentManager.beginTransaction()
        // Passing the class lets the FragmentManager create the fragment itself, and null means
        // the fragment gets no arguments.
        transaction.replace(R.id.container,WidegetHomeFragment::class.java,null).commit()
    }

    private val versionName: String
        get() {
            // Returned unchanged if the package lookup throws, since the catch swallows any
            // exception.
            var versionName = "unKnow Version"
            try {
                val packageInfo = packageManager.getPackageInfo(packageName, 0)
                versionName = packageInfo.versionName
            } catch (ignored: Exception) {
            }
            return versionName
        }
}
