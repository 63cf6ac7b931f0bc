/*
 * Checks two hull mods on ships whose flux capacity and top speed start at zero, so any value read
 * back is exactly what the mod added. ShieldRemoved must add flux and speed by hull size, give
 * both as description parameters, remove the shield and refuse NONE and PHASE ships. FormShield
 * must bring corona_resistance to 0.25 and accept only shieldless ships or ones carrying
 * shields_shieldremoved.
 */
package data.hullmods;

import static com.fs.starfarer.api.combat.ShieldAPI.ShieldType.*;
import static org.junit.Assert.*;

import com.fs.starfarer.api.combat.ShieldAPI.ShieldType;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.ShipAPI.HullSize;

import org.junit.Test;

public class HullModsTest {

	private static ShipAPI ship(ShieldType defense, String... hullMods) {
		return new ShipAPI(defense, 0f, 0f, 100f, hullMods);
	}

	@Test
	public void shieldRemovedTradesTheShieldForFluxAndSpeedBySize() {
		ShieldRemoved mod = new ShieldRemoved();
		// Both arrays are indexed by HullSize ordinal: DEFAULT and FIGHTER expect nothing, while a
		// CRUISER (ordinal 4) expects 4000 flux and 15 speed.
		int[] flux = {0, 500, 1000, 2000, 4000, 6000}, speed = {0, 30, 25, 20, 15, 10};
		for (HullSize size : HullSize.values()) {
			int i = size.ordinal();
			ShipAPI ship = ship(FRONT);
			mod.applyEffectsBeforeShipCreation(size, ship.getMutableStats(), "shields_shieldremoved");
			assertEquals(flux[i], ship.getMutableStats().getFluxCapacity().getModifiedValue(), 0f);
			assertEquals(speed[i], ship.getMutableStats().getMaxSpeed().getModifiedValue(), 0f);
			// The parameter must be the bare integer text, such as "4000" rather than "4000.0".
			assertEquals("" + flux[i], mod.getDescriptionParam(0, size));
			assertEquals("" + speed[i], mod.getDescriptionParam(1, size));
		}
		assertNull(mod.getDescriptionParam(2, HullSize.CRUISER));
		ShipAPI ship = ship(FRONT);
		mod.applyEffectsAfterShipCreation(ship, "shields_shieldremoved");
		assertNull(ship.getShield());
	}

	@Test
	public void shieldRemovedNeedsAShieldToRemove() {
		ShieldRemoved mod = new ShieldRemoved();
		assertTrue(mod.isApplicableToShip(ship(OMNI)));
		assertFalse(mod.isApplicableToShip(ship(NONE)));
		assertFalse(mod.isApplicableToShip(ship(PHASE)));
		assertEquals("Ship does not have a shield to remove!", mod.getUnapplicableReason(ship(PHASE)));
	}

	@Test
	public void formShieldCutsCoronaOnShipsWithoutShields() {
		FormShield mod = new FormShield();
		ShipAPI ship = ship(NONE);
		mod.applyEffectsBeforeShipCreation(HullSize.FRIGATE, ship.getMutableStats(), "shields_formshield");
		assertEquals(0.25f, ship.getMutableStats().getDynamic().getStat("corona_resistance").getModifiedValue(), 0f);
		assertTrue(mod.isApplicableToShip(ship));
		// This ship still has its shield, since no mod has run on it; only its hull mod list
		// differs from the refused ship below.
		assertTrue(mod.isApplicableToShip(ship(FRONT, "shields_shieldremoved")));
		assertFalse(mod.isApplicableToShip(ship(FRONT)));
		assertEquals("Ship already has shields", mod.getUnapplicableReason(ship(FRONT)));
	}
}
