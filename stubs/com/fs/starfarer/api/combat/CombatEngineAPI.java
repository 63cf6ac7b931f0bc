package com.fs.starfarer.api.combat;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.util.vector.Vector2f;

// Stands in for Starsector's CombatEngineAPI; damage comes straight off a ship's hitpoints.
public class CombatEngineAPI {

	public boolean paused, inCampaign, inCampaignSim, mission, simulation;
	private final List<ShipAPI> ships = new ArrayList<>();
	private final List<BeamAPI> beams = new ArrayList<>();
	private final List<DamagingProjectileAPI> projectiles = new ArrayList<>();
	private final List<MissileAPI> missiles = new ArrayList<>();

	public boolean isPaused() {
		return paused;
	}

	public boolean isInCampaign() {
		return inCampaign;
	}

	public boolean isInCampaignSim() {
		return inCampaignSim;
	}

	public boolean isMission() {
		return mission;
	}

	public boolean isSimulation() {
		return simulation;
	}

	public List<ShipAPI> getShips() {
		return ships;
	}

	public List<BeamAPI> getBeams() {
		return beams;
	}

	public List<DamagingProjectileAPI> getProjectiles() {
		return projectiles;
	}

	public List<MissileAPI> getMissiles() {
		return missiles;
	}

	/**
	 * Damage type, EMP and the shield and soft-flux flags are ignored here, unlike the game's
	 * engine, which applies them.
	 */
	public void applyDamage(CombatEntityAPI target, Vector2f point, float damage, DamageType damageType, float emp,
			boolean bypassShields, boolean dealsSoftFlux, Object source) {
		if (target instanceof ShipAPI) ((ShipAPI) target).hitpoints -= damage;
	}
}
