/*
 * Shows the about screen: inflates its layout without attaching it to the container, then sets the
 * toolbar logo and fills the build version text.
 */
package com.evtelio.android.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.evtelio.android.R
import com.evtelio.android.base.BaseFragment

class AboutFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_about, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has returned, so this.view is set; each !! throws if the layout
        // lacks that view id.
        this.view!!.findViewById<Toolbar>(R.id.toolbar)!!.setLogo(R.drawable.ic_logo)
        this.view!!.findViewById<TextView>(R.id.buildVersion)!!.text = getString(R.string.build_version, "1.44.0")
    }
}
