/*
 * Turns damage against ships fitted with "shields_formshield" into flux, every combat frame. Such
 * ships have their five damage-taken multipliers lowered by a flat 1 after multipliers and are
 * tracked in reflectingMap. While a ship is tracked, beam hits, weapon projectiles and missiles
 * that struck it add hard flux scaled by damage type, and every ship hit that frame jitters. init
 * stores the engine and resets shared state; each advance scans ships, then beams, projectiles and
 * missiles, then applies jitter. All tracking collections are static, so every instance shares
 * them.
 */
package data.scripts.plugins;

import com.fs.starfarer.api.combat.BeamAPI;
import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.CombatEntityAPI;
import com.fs.starfarer.api.combat.DamageType;
import com.fs.starfarer.api.combat.DamagingProjectileAPI;
import com.fs.starfarer.api.combat.EveryFrameCombatPlugin;
import com.fs.starfarer.api.combat.MissileAPI;
import com.fs.starfarer.api.combat.MutableShipStatsAPI;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.ViewportAPI;
import com.fs.starfarer.api.input.InputEventAPI;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class FormShieldPlugin implements EveryFrameCombatPlugin {

    /**
     * Fraction of a beam weapon's derived DPS turned into flux per second of contact.
     */
    private final float shieldDamage = 0.25f;
    /**
     * Fraction of a weapon's per-shot damage turned into flux once a projectile or missile has
     * dealt damage.
     */
    private final float shieldDamageShot = 0.15f;

	CombatEngineAPI engine;

	/**
	 * Ships currently treated as shielded; membership means the -1 modifiers are in place.
	 */
	public static HashSet<ShipAPI> reflectingMap = new HashSet<>();
    public static HashSet<ShipAPI> damagedMap = new HashSet<>();
    /**
     * Missiles present in the engine last frame, replaced by this frame's set at the end of
     * advance.
     */
    public static HashSet<MissileAPI> seenMissiles = new HashSet<>(100);
	public static List <BeamAPI> beamList = new ArrayList<>();
	public static List <DamagingProjectileAPI> projList = new ArrayList<>();

    public static final Color JITTER_UNDER_COLOR = new Color(0, 200, 255, 155);
    public static final Color JITTER_COLOR = new Color(0, 200, 255, 16);

    // Final DPS After Damage Type
    private float dpsAfterDamageType(DamageType type, float dps) {
        // With 100 in, HIGH_EXPLOSIVE gives 50, KINETIC 150 and FRAGMENTATION 25; ENERGY and any
        // other type stay at 100.
        switch (type) {
            case HIGH_EXPLOSIVE:
                dps /= 2;
                break;
            case KINETIC:
                dps *= 1.5f;
                break;
            case FRAGMENTATION:
                dps *= 0.25f;
                break;
            case ENERGY:
            default:
                break;
        }
        return dps;
    }


	@Override
	public void advance(float amount, List<InputEventAPI> events) {
		// Without an engine from init nothing can be scanned, so shared state is reset and the
		// frame is skipped.
		if (engine == null) {
			clearMe();
			return;
		}

		if (engine.isPaused()) {
			return;
		}

        // Runs only in campaign battles, campaign simulations, missions and simulations.
        if (!engine.isInCampaign() && !engine.isInCampaignSim() && !engine.isMission() && !engine.isSimulation()) return;


        // Update the fleet every frame, check for formShields
        for (ShipAPI ship: engine.getShips()) {
            List<String> hullmods = ship.getVariant().getSortedMods();
            if (hullmods.contains("shields_formshield")) {
                // Applied once each time a ship enters the set: with a base multiplier of 1,
                // subtracting 1 after multipliers leaves 0 damage taken of each type, EMP
                // included.
                if (!reflectingMap.contains(ship)) {
                    reflectingMap.add(ship);
                    MutableShipStatsAPI stats = ship.getMutableStats();
                    stats.getFragmentationDamageTakenMult().modifyFlatAfterMult(null, -1f);
                    stats.getEnergyDamageTakenMult().modifyFlatAfterMult(null, -1f);
                    stats.getHighExplosiveDamageTakenMult().modifyFlatAfterMult(null, -1f);
                    stats.getKineticDamageTakenMult().modifyFlatAfterMult(null, -1f);
                    stats.getEmpDamageTakenMult().modifyFlatAfterMult(null, -1f);
                }
                if (reflectingMap.contains(ship)) {
                    if (ship.getFluxTracker().isOverloadedOrVenting() || ship.isHulk()) {
                        MutableShipStatsAPI stats = ship.getMutableStats();
                        // Overload, venting or hulk state restores the multipliers with 0 under
                        // the same null id, which replaces the -1, and drops the ship, so the next
                        // frame that passes the check applies -1 again.
                        stats.getFragmentationDamageTakenMult().modifyFlatAfterMult(null, 0f);
                        stats.getEnergyDamageTakenMult().modifyFlatAfterMult(null, 0f);
                        stats.getHighExplosiveDamageTakenMult().modifyFlatAfterMult(null, 0f);
                        stats.getKineticDamageTakenMult().modifyFlatAfterMult(null, 0f);
                        stats.getEmpDamageTakenMult().modifyFlatAfterMult(null, 0f);
                        reflectingMap.remove(ship);
                    }
                }
            }
        }

		// Entities that have been fired
		beamList = engine.getBeams();
		projList = engine.getProjectiles();

        // Beams
        if (!beamList.isEmpty()) {
            for (BeamAPI thisBeam : beamList) {
                CombatEntityAPI thisBeamTarget = thisBeam.getDamageTarget();
                if (thisBeamTarget instanceof ShipAPI) {
					ShipAPI shipTarget = (ShipAPI) thisBeamTarget;
                    if (reflectingMap.contains(shipTarget)) {
                        float dps;
                        if (thisBeam.getWeapon().isBurstBeam()) {
                            // Flux scales with frame time: a 200 DPS kinetic beam over a 1/60 s
                            // frame gives 200 × 0.25 / 60 ≈ 0.83, then × 1.5 ≈ 1.25 hard flux.
                            dps = (thisBeam.getWeapon().getDerivedStats().getDps() * shieldDamage) * amount;
                            dps = dpsAfterDamageType(thisBeam.getWeapon().getDamageType(), dps);
                        } else {
							dps = (thisBeam.getWeapon().getDerivedStats().getDps() * shieldDamage) * amount;
                            dps = dpsAfterDamageType(thisBeam.getWeapon().getDamageType(), dps);
                        }
                        shipTarget.getFluxTracker().increaseFlux(dps, true);
                        damagedMap.add(shipTarget);
                    }
                }
            }
        }

        // Projs
        if (!projList.isEmpty()) {
            for (DamagingProjectileAPI thisProj : projList) {
                // Projectiles without a weapon are skipped. Flux uses the weapon's damage per
                // shot, not the projectile's own damage: 100 per shot HE gives 100 × 0.15 / 2 =
                // 7.5.
                if (thisProj.didDamage() && thisProj.getWeapon() != null) {
                    CombatEntityAPI thisProjTarget = thisProj.getDamageTarget();
                    if (thisProjTarget instanceof ShipAPI) {
                        ShipAPI shipTarget = (ShipAPI) thisProjTarget;
                        if (reflectingMap.contains(shipTarget)) {
                            float dps = thisProj.getWeapon().getDerivedStats().getDamagePerShot() * shieldDamageShot;
                            dps = dpsAfterDamageType(thisProj.getWeapon().getDamageType(), dps);
                            shipTarget.getFluxTracker().increaseFlux(dps, true);
                            damagedMap.add(shipTarget);
                        }
                    }
                }
            }
        }

        // Missiles
        HashSet<MissileAPI> activeMissiles = new HashSet<>();
        activeMissiles.addAll(engine.getMissiles());
        // Loops over last frame's missiles, so a missile that hit and has since left the engine's
        // list is still checked here.
        for (MissileAPI missile : seenMissiles) {
            if (missile.didDamage() && missile.getWeapon() != null) {
                CombatEntityAPI thisMissileTarget = missile.getDamageTarget();
                if (thisMissileTarget instanceof ShipAPI) {
                    ShipAPI shipTarget = (ShipAPI) thisMissileTarget;
                    if (reflectingMap.contains(shipTarget)) {
                        float dps = missile.getWeapon().getDerivedStats().getDamagePerShot() * shieldDamageShot;
                        dps = dpsAfterDamageType(missile.getWeapon().getDamageType(), dps);
                        shipTarget.getFluxTracker().increaseFlux(dps, true);
                        damagedMap.add(shipTarget);
                    }
                }
            }
        }
        // Replaces rather than merges, so missiles gone from the engine drop out after this one
        // check.
        seenMissiles = activeMissiles;

        // Jitter damaged ships
        for (ShipAPI damagedShip : damagedMap) {
            // Both jitter layers use this plugin as their source and the colors above; the under
            // layer is far more opaque, with alpha 155 against 16.
            damagedShip.setJitterUnder(this, JITTER_UNDER_COLOR,3f, 4, 0f, 5f);
            damagedShip.setJitter(this, JITTER_COLOR,3f, 4, 0f, 5f);
        }
        // Emptied every frame, so a ship jitters only on frames in which it took flux here;
        // clearMe leaves this set to this line.
        damagedMap.clear();

	}
	@Override
	public void init(CombatEngineAPI cEngine) {
		// Each new combat hands over its engine first, then static sets left from an earlier
		// battle are emptied.
		engine = cEngine;
		clearMe();
	}

	private void clearMe() {
		reflectingMap.clear();
		beamList.clear();
		projList.clear();

        seenMissiles.clear();
	}

	@Override
	public void renderInWorldCoords(ViewportAPI vapi) {
	}

	@Override
	public void renderInUICoords(ViewportAPI vapi) {
	}

}
