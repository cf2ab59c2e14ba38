/*
 * Builds a navigation graph in code and installs it on the given NavController. A
 * FragmentNavigator bound to the child FragmentManager and container view is registered with the
 * controller's provider, and three fragment destinations are made from it. The coloring tab is
 * then set as the start, and setGraph comes last. The controller has no destinations to navigate
 * to until build has run.
 */
package com.dranorio.stdapp.utils;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;

import com.dranorio.mine2.MyFragment;
import com.dranorio.pintu.PintuListFragment;
import com.dranorio.stdapp.R;
import com.dranorio.tianse.classify.ClassifyFragment;

/**
 * Builds the main screen's graph in code: one fragment destination per bottom tab.
 */
public class NavGraphBuilder {

    public static void build(Context context, FragmentManager childFragmentManager, NavController controller, int containerId) {
        NavigatorProvider provider = controller.getNavigatorProvider();
        FragmentNavigator fragmentNavigator = new FragmentNavigator(context, childFragmentManager, containerId);
        // This registers under the navigator's "fragment" name and replaces any FragmentNavigator
        // the controller already had, so fragments are placed in containerId.
        provider.addNavigator(fragmentNavigator);
        NavGraph navGraph = new NavGraph(new NavGraphNavigator(provider));

        // Destination ids are the bottom menu's item ids, because MainActivity navigates by item id.
        navGraph.addDestination(createDestination(fragmentNavigator, R.id.container_nav_coloring, ClassifyFragment.class));
        navGraph.addDestination(createDestination(fragmentNavigator, R.id.container_nav_pintu, PintuListFragment.class));
        navGraph.addDestination(createDestination(fragmentNavigator, R.id.container_nav_mine, MyFragment.class));
        // This must be set before setGraph, because setGraph navigates to the start destination
        // straight away.
        navGraph.setStartDestination(R.id.container_nav_coloring);

        controller.setGraph(navGraph);
    }

    private static FragmentNavigator.Destination createDestination(FragmentNavigator navigator, int id, Class<?> fragmentClass) {
        FragmentNavigator.Destination destination = navigator.createDestination();
        destination.setId(id);
        // Only the class name is stored. The fragment is instantiated by reflection when it is
        // first navigated to, so each class needs a public no-argument constructor.
        destination.setClassName(fragmentClass.getName());
        return destination;
    }
}
