package com.branovia.m.cet.tutor;

import java.util.ArrayList;

/**
 * Holds the parsed skill tags in order; the getter returns the list object itself, so changes
 * through it change this holder.
 */
public class OndemandTutorSkillsListInfo {
	// 标签数据
	private ArrayList<OndemandTutorSkillsInfo> skillsItem = new ArrayList<>();

	public ArrayList<OndemandTutorSkillsInfo> getSkillsItem() {
		return skillsItem;
	}

	public void setSkillsItem(ArrayList<OndemandTutorSkillsInfo> skillsItem) {
		this.skillsItem = skillsItem;
	}
}
