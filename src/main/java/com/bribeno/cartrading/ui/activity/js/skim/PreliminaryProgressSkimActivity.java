/*
 * Inherits all PreliminaryProgressActivity behavior unchanged, declaring no members of its own.
 */
package com.bribeno.cartrading.ui.activity.js.skim;

import com.bribeno.cartrading.ui.activity.js.PreliminaryProgressActivity;

public class PreliminaryProgressSkimActivity extends PreliminaryProgressActivity {
}
