package com.fs.starfarer.api.combat;

import java.util.List;

import com.fs.starfarer.api.input.InputEventAPI;

// Stands in for Starsector's EveryFrameCombatPlugin.
public interface EveryFrameCombatPlugin {

	/**
	 * Lacks the game's processInputPreCoreControls.
	 */
	void init(CombatEngineAPI engine);

	void advance(float amount, List<InputEventAPI> events);

	void renderInWorldCoords(ViewportAPI viewport);

	void renderInUICoords(ViewportAPI viewport);
}
