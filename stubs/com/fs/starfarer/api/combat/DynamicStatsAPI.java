package com.fs.starfarer.api.combat;

import java.util.HashMap;
import java.util.Map;

// Stands in for Starsector's DynamicStatsAPI: stats of base 1, made when first asked for.
public class DynamicStatsAPI {

	private final Map<String, MutableStat> stats = new HashMap<>();

	public MutableStat getStat(String id) {
		return stats.computeIfAbsent(id, key -> new MutableStat(1f));
	}
}
