/*
 * Runs FormShieldPlugin over an engine holding two shieldless ships of 1000 flux capacity, only
 * one of which carries shields_formshield. The tests expect the plugin to zero all five
 * damage-taken multipliers of that ship alone, turn hits on it into flux by weapon and damage
 * type, and mark it with JITTER_COLOR. They also expect it to give the multipliers back once the
 * ship overloads, and to do nothing while paused or when no battle flag is set. Each test raises
 * one flag before advancing.
 */
package data.scripts.plugins;

import static com.fs.starfarer.api.combat.DamageType.*;
import static org.junit.Assert.*;

import com.fs.starfarer.api.combat.BeamAPI;
import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.DamageType;
import com.fs.starfarer.api.combat.DamagingProjectileAPI;
import com.fs.starfarer.api.combat.MissileAPI;
import com.fs.starfarer.api.combat.MutableShipStatsAPI;
import com.fs.starfarer.api.combat.ShieldAPI.ShieldType;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.WeaponAPI;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class FormShieldPluginTest {

	private static final float[] ONE = {1, 1, 1, 1, 1};

	private final CombatEngineAPI engine = new CombatEngineAPI();
	private final FormShieldPlugin plugin = new FormShieldPlugin();
	private final ShipAPI shielded = new ShipAPI(ShieldType.NONE, 1000f, 0f, 100f, "shields_formshield"),
			plain = new ShipAPI(ShieldType.NONE, 1000f, 0f, 100f);

	@Before
	public void startBattle() {
		// The ships are in the engine before init is called, so they are already there when the
		// plugin first sees it.
		engine.getShips().addAll(List.of(shielded, plain));
		plugin.init(engine);
	}

	private static float[] taken(ShipAPI ship) {
		MutableShipStatsAPI stats = ship.getMutableStats();
		// Same order as ONE: fragmentation, energy, high explosive, kinetic, EMP.
		return new float[] {stats.getFragmentationDamageTakenMult().getModifiedValue(), stats.getEnergyDamageTakenMult().getModifiedValue(),
				stats.getHighExplosiveDamageTakenMult().getModifiedValue(), stats.getKineticDamageTakenMult().getModifiedValue(),
				stats.getEmpDamageTakenMult().getModifiedValue()};
	}

	private static DamagingProjectileAPI shot(DamageType type, ShipAPI target, boolean didDamage) {
		return new DamagingProjectileAPI(new WeaponAPI(type, false, 0f, 200f), null, 200f, 0f, target, didDamage);
	}

	@Test
	public void onlyFormShieldedShipsTakeNoDamage() {
		engine.mission = true;
		// The beam hits the plain ship, which must get neither flux nor jitter.
		engine.getBeams().add(new BeamAPI(new WeaponAPI(ENERGY, false, 400f, 0f), plain));
		plugin.advance(0.1f, null);
		assertArrayEquals(new float[5], taken(shielded), 0f);
		assertArrayEquals(ONE, taken(plain), 0f);
		assertEquals(0f, plain.getFluxTracker().flux, 0f);
		assertNull(plain.jitterColor);
	}

	@Test
	public void hitsBecomeFluxByWeaponAndDamageType() {
		engine.inCampaign = true;
		// Beam: 400 DPS x 0.25 x 0.1 s x 0.25 fragmentation = 2.5; shot: 200 x 0.15 x 1.5 kinetic = 45.
		engine.getBeams().add(new BeamAPI(new WeaponAPI(FRAGMENTATION, true, 400f, 0f), shielded));
		// Only the shot that did damage counts; its twin that missed adds nothing.
		engine.getProjectiles().addAll(List.of(shot(KINETIC, shielded, true), shot(KINETIC, shielded, false)));
		// Missile: 200 x 0.15 x 0.5 high explosive = 15, counted on the next frame.
		engine.getMissiles().add(new MissileAPI(new WeaponAPI(HIGH_EXPLOSIVE, false, 0f, 200f), null, 200f, 0f, shielded, true));
		// A scripted missile, with no weapon, adds nothing as a shot or as a missile.
		MissileAPI scripted = new MissileAPI(null, null, 200f, 0f, shielded, true);
		engine.getProjectiles().add(scripted);
		engine.getMissiles().add(scripted);
		plugin.advance(0.1f, null);
		assertEquals(47.5f, shielded.getFluxTracker().flux, 1e-3f);
		assertEquals(FormShieldPlugin.JITTER_COLOR, shielded.jitterColor);
		// The missile leaves the list here, yet its 15 still lands next frame, so the plugin must
		// carry it over from this frame.
		engine.getBeams().clear();
		engine.getMissiles().clear();
		// The hit shot has left; an energy one lands: 200 x 0.15 = 30.
		engine.getProjectiles().set(0, shot(ENERGY, shielded, true));
		plugin.advance(0.1f, null);
		assertEquals(47.5f + 15f + 30f, shielded.getFluxTracker().flux, 1e-3f);
	}

	@Test
	public void overloadedShipIsDroppedWithItsMultipliersRestored() {
		engine.inCampaignSim = true;
		plugin.advance(0.1f, null);
		// 1000 flux equals the capacity, which this FluxTrackerAPI counts as overloaded.
		shielded.getFluxTracker().increaseFlux(1000f, true);
		plugin.advance(0.1f, null);
		assertArrayEquals(ONE, taken(shielded), 0f);
	}

	@Test
	public void pausedOrUnknownBattleChangesNothing() {
		engine.getBeams().add(new BeamAPI(new WeaponAPI(ENERGY, false, 400f, 0f), shielded));
		plugin.advance(0.1f, null);
		// The first frame ran with no battle flag set; this one has simulation set but the engine
		// paused, and both must change nothing.
		engine.simulation = true;
		engine.paused = true;
		plugin.advance(0.1f, null);
		assertArrayEquals(ONE, taken(shielded), 0f);
		assertEquals(0f, shielded.getFluxTracker().flux, 0f);
	}
}
