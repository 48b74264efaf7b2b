/*
 * Supplies one tab's title and its selected and unselected icon ints to the FlycoTabLayout
 * CustomTabEntity interface, plus an optional status string. Fields are public, so they can be
 * changed directly or through the setters.
 */
package com.bribeno.cartrading.model;

import com.flyco.tablayout.listener.CustomTabEntity;

/*
 * Description: app主页框架 实体类
 */
public class TabLayoutEntity  implements CustomTabEntity {

     public String title;

     public int selectedIcon;

     public int unSelectedIcon;

     /* 标签附带的状态 */
     public String status;

     /**
      * Leaves status null; use the four-argument constructor or setStatus when a status is needed.
      */
     public TabLayoutEntity(String title,int selectedIcon,int unSelectedIcon){
          this.title = title;
          this.selectedIcon = selectedIcon;
          this.unSelectedIcon = unSelectedIcon;
     }

     public TabLayoutEntity(String title, int selectedIcon, int unSelectedIcon, String status) {
          this.title = title;
          this.selectedIcon = selectedIcon;
          this.unSelectedIcon = unSelectedIcon;
          this.status = status;
     }

     /**
      * Returns null for tabs built with the three-argument constructor unless setStatus ran later.
      */
     public String getStatus() {
          return status;
     }

     /**
      * The icon getters return the ints exactly as stored; nothing checks them.
      */
     @Override
     public int getTabSelectedIcon() {
          return selectedIcon;
     }

     @Override
     public String getTabTitle() {
          return title;
     }

     @Override
     public int getTabUnselectedIcon() {
          return unSelectedIcon;
     }

     public void setSelectedIcon(int selectedIcon) {
          this.selectedIcon = selectedIcon;
     }

     public void setStatus(String status) {
          this.status = status;
     }

     public void setTitle(String title) {
          this.title = title;
     }

     public void setUnSelectedIcon(int unSelectedIcon) {
          this.unSelectedIcon = unSelectedIcon;
     }
}
