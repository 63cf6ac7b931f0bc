package host;

import com.fs.starfarer.api.combat.BaseHullMod;
import com.fs.starfarer.api.combat.BeamAPI;
import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.DamageType;
import com.fs.starfarer.api.combat.DamagingProjectileAPI;
import com.fs.starfarer.api.combat.EveryFrameCombatPlugin;
import com.fs.starfarer.api.combat.MissileAPI;
import com.fs.starfarer.api.combat.MutableShipStatsAPI;
import com.fs.starfarer.api.combat.ShieldAPI.ShieldType;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.ShipAPI.HullSize;
import com.fs.starfarer.api.combat.WeaponAPI;

import data.scripts.weapons.PlasmaOnHitEffect;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

// Stands in for the game loading and running the mod: it makes the hull mods and the combat plugin named in
// hull_mods.csv and settings.json, fits stand-in ships, runs a simulated battle and lands one plasma hit.
public class RunMod {

	private static final Map<String, BaseHullMod> hullMods = new HashMap<>();
	private static final Map<String, String> descriptions = new HashMap<>();

	public static void main(String[] args) throws Exception {
		List<String> rows = Files.readAllLines(Path.of("data/hullmods/hull_mods.csv"));
		// name,id,script,desc,sprite: no cell holds a comma
		for (String row : rows.subList(1, rows.size())) {
			// The game's loader reads quoted cells, while this plain split breaks on any comma
			// inside a description.
			String[] cells = row.split(",");
			hullMods.put(cells[1], (BaseHullMod) Class.forName(cells[2]).getDeclaredConstructor().newInstance());
			descriptions.put(cells[1], cells[3]);
		}
		JSONObject plugins = new JSONObject(Files.readString(Path.of("data/config/settings.json"))).getJSONObject("plugins");
		List<EveryFrameCombatPlugin> combatPlugins = new ArrayList<>();
		for (String key : plugins.keySet())
			combatPlugins.add((EveryFrameCombatPlugin) Class.forName(plugins.getString(key)).getDeclaredConstructor().newInstance());

		ShipAPI cruiser = fit("cruiser", HullSize.CRUISER, new ShipAPI(ShieldType.FRONT, 6000f, 50f, 8000f, "shields_shieldremoved", "shields_formshield"));
		ShipAPI frigate = fit("frigate", HullSize.FRIGATE, new ShipAPI(ShieldType.NONE, 1500f, 120f, 2000f, "shields_formshield"));
		ShipAPI destroyer = fit("destroyer", HullSize.DESTROYER, new ShipAPI(ShieldType.OMNI, 3000f, 80f, 4000f, "shields_formshield"));
		fit("phase hull", HullSize.FRIGATE, new ShipAPI(ShieldType.PHASE, 2000f, 100f, 1500f, "shields_shieldremoved"));

		CombatEngineAPI engine = new CombatEngineAPI();
		engine.simulation = true;
		engine.getShips().addAll(List.of(cruiser, frigate, destroyer));
		for (EveryFrameCombatPlugin plugin : combatPlugins) plugin.init(engine);
		WeaponAPI gun = new WeaponAPI(DamageType.KINETIC, false, 0f, 200f), launcher = new WeaponAPI(DamageType.HIGH_EXPLOSIVE, false, 0f, 500f);
		for (ShipAPI target : List.of(cruiser, frigate)) engine.getBeams().add(new BeamAPI(new WeaponAPI(DamageType.ENERGY, false, 400f, 0f), target));
		System.out.println("battle: flux, then damage taken x fragmentation/energy/high explosive/kinetic/EMP");
		// Each frame a shot and a missile hit each form-shielded ship and leave; the frame after the overload ends it.
		boolean overloaded = false;
		for (int frame = 1; !overloaded; frame++) {
			overloaded = frigate.getFluxTracker().isOverloadedOrVenting();
			engine.getProjectiles().clear();
			engine.getMissiles().clear();
			for (ShipAPI target : List.of(cruiser, frigate)) {
				engine.getProjectiles().add(new DamagingProjectileAPI(gun, null, 200f, 0f, target, true));
				engine.getMissiles().add(new MissileAPI(launcher, null, 500f, 0f, target, true));
			}
			// Each frame advances by a fixed 1/60 s; the game passes the real frame time.
			for (EveryFrameCombatPlugin plugin : combatPlugins) plugin.advance(1f / 60f, List.of());
			System.out.println("frame " + frame + ": cruiser " + state(cruiser) + " | frigate " + state(frigate));
		}

		float before = destroyer.hitpoints;
		destroyer.collisionRadius = 80f;
		new PlasmaOnHitEffect().onHit(new DamagingProjectileAPI(new WeaponAPI(DamageType.ENERGY, false, 0f, 500f), cruiser, 500f, 100f, destroyer, true),
				destroyer, destroyer.getLocation(), false, engine);
		System.out.printf("plasma hit of 500 on the destroyer: hitpoints %.1f -> %.1f%n", before, destroyer.hitpoints);
	}

	// Refused hull mods are dropped with their reason; the rest are applied before and after ship creation.
	private static ShipAPI fit(String name, HullSize size, ShipAPI ship) {
		var mods = ship.getVariant().getHullMods();
		for (String id : List.copyOf(mods)) {
			if (!hullMods.get(id).isApplicableToShip(ship)) {
				System.out.println(name + ": " + id + " refused: " + hullMods.get(id).getUnapplicableReason(ship));
				mods.remove(id);
			}
		}
		for (String id : mods) hullMods.get(id).applyEffectsBeforeShipCreation(size, ship.getMutableStats(), id);
		for (String id : mods) hullMods.get(id).applyEffectsAfterShipCreation(ship, id);
		MutableShipStatsAPI stats = ship.getMutableStats();
		System.out.printf("%s: flux capacity %.0f, top speed %.0f, shield %s, corona_resistance %.2f%n", name,
				stats.getFluxCapacity().getModifiedValue(), stats.getMaxSpeed().getModifiedValue(),
				ship.getShield() == null ? "none" : "up", stats.getDynamic().getStat("corona_resistance").getModifiedValue());
		// Only parameters 0 and 1 are filled here; the game fills one for each %s in the
		// description.
		for (String id : mods)
			System.out.println("  " + id + ": " + String.format(descriptions.get(id), hullMods.get(id).getDescriptionParam(0, size), hullMods.get(id).getDescriptionParam(1, size)));
		return ship;
	}

	private static String state(ShipAPI ship) {
		MutableShipStatsAPI stats = ship.getMutableStats();
		return String.format("%.1f x%.0f/%.0f/%.0f/%.0f/%.0f", ship.getFluxTracker().flux, stats.getFragmentationDamageTakenMult().getModifiedValue(),
				stats.getEnergyDamageTakenMult().getModifiedValue(), stats.getHighExplosiveDamageTakenMult().getModifiedValue(),
				stats.getKineticDamageTakenMult().getModifiedValue(), stats.getEmpDamageTakenMult().getModifiedValue());
	}
}
