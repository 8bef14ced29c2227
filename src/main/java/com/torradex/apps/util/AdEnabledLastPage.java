package com.torradex.apps.util;

/**
 * Base of the last screen of the flow, the displayer.
 */
public abstract class AdEnabledLastPage extends AdEnabledPage {
}
