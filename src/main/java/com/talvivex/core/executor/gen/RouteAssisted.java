/*
 * Models a route as a JSON object. Scalar fields such as distance, speeds, times and tracker or
 * driver details sit as top-level keys, while routeGroup, startWayPoint and stopWayPoint are
 * nested objects. Both constructors stamp a descriptorName key into the node. The nested setters
 * copy a child's fields into a fresh sub-object, while the nested getters wrap the stored
 * sub-object in a new instance on each call. All of them work on one ObjectNode that asObjectNode
 * returns live, and the alias stays outside the JSON.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

public class RouteAssisted implements HasObjectNode,IsCommand{

		private ObjectNode objectNode;
		private Long alias;
        /**
         * Only the constructors read this public field, so reassigning it later leaves the
         * descriptorName already in the node untouched. Field initializers run before the
         * constructor bodies, so both constructors see the starting value.
         */
        public String objectDescriptor= "routeDescriptor";
		public RouteAssisted() {
			objectNode = new ObjectMapper().createObjectNode();
			objectNode.put("descriptorName", objectDescriptor);
		}

		public RouteAssisted(ObjectNode objectNode) {
			this.objectNode = objectNode;
			// This writes into the caller's node and replaces any descriptorName it already held,
			// so wrapping a node only to read it still changes that node.
			objectNode.put("descriptorName", objectDescriptor);
		}

		public RouteAssisted setDistance(Double distance){
			// A null argument stores JSON null, which getDistance maps back to null just as it
			// does a missing key.
			this.objectNode.put("distance", distance);
			return this;
		}

		public RouteAssisted setTimeSpentInStopWayPont(Double timeSpentInStopWayPont){
			this.objectNode.put("timeSpentInStopWayPont", timeSpentInStopWayPont);
			return this;
		}

		public RouteAssisted setMaxSpeed(Double maxSpeed){
			this.objectNode.put("maxSpeed", maxSpeed);
			return this;
		}

		/**
		 * getIsPrivate reads this back with asBoolean, which treats any non-zero number as true
		 * and any text other than "true" as false.
		 */
		public RouteAssisted setIsPrivate(Boolean isPrivate){
			this.objectNode.put("isPrivate", isPrivate);
			return this;
		}

		public RouteAssisted setAvgSpeed(Double avgSpeed){
			this.objectNode.put("avgSpeed", avgSpeed);
			return this;
		}

		public RouteAssisted setTrackerId(Double trackerId){
			this.objectNode.put("trackerId", trackerId);
			return this;
		}

		public RouteAssisted setTrackerName(String trackerName){
			this.objectNode.put("trackerName", trackerName);
			return this;
		}

		public RouteAssisted setDriverId(Double driverId){
			this.objectNode.put("driverId", driverId);
			return this;
		}

		public RouteAssisted setStartTime(Double startTime){
			this.objectNode.put("startTime", startTime);
			return this;
		}

		public RouteAssisted setStopTime(Double stopTime){
			this.objectNode.put("stopTime", stopTime);
			return this;
		}

		public RouteAssisted setDriverName(String driverName){
			this.objectNode.put("driverName", driverName);
			return this;
		}

		public RouteAssisted setHideIfGroupped(Boolean hideIfGroupped){
			this.objectNode.put("hideIfGroupped", hideIfGroupped);
			return this;
		}

		public RouteAssisted setId(Double id){
			this.objectNode.put("id", id);
			return this;
		}

		public RouteAssisted setPersisted(Boolean persisted){
			this.objectNode.put("persisted", persisted);
			return this;
		}

		public RouteAssisted setRouteGroup(RouteGroupAssisted routeGroup){
			// putObject replaces any existing routeGroup value with an empty object, and setAll
			// then copies the group's top-level fields into it. Later setters on the passed group
			// therefore do not reach this route, though nested objects inside it stay shared. A
			// null routeGroup throws NullPointerException after the old value has already been
			// replaced.
			ObjectNode node= this.objectNode.putObject("routeGroup");
			node.setAll(routeGroup.asObjectNode());
			return this;
		}

		public RouteAssisted setStartWayPoint(WayPointAssisted startWayPoint){
			ObjectNode node= this.objectNode.putObject("startWayPoint");
			node.setAll(startWayPoint.asObjectNode());
			return this;
		}

		public RouteAssisted setStopWayPoint(WayPointAssisted stopWayPoint){
			ObjectNode node= this.objectNode.putObject("stopWayPoint");
			node.setAll(stopWayPoint.asObjectNode());
			return this;
		}

		public Double getDistance(){
			JsonNode node = this.objectNode.get("distance");
			return node == null || node.isNull() ? null : node.asDouble();
		}

		public Double getTimeSpentInStopWayPont(){
			JsonNode node = this.objectNode.get("timeSpentInStopWayPont");
			return node == null || node.isNull() ? null : node.asDouble();
		}

		public Double getMaxSpeed(){
			JsonNode node = this.objectNode.get("maxSpeed");
			return node == null || node.isNull() ? null : node.asDouble();
		}

		public Boolean getIsPrivate(){
			JsonNode node = this.objectNode.get("isPrivate");
			return node == null || node.isNull() ? null : node.asBoolean();
		}

		public Double getAvgSpeed(){
			JsonNode node = this.objectNode.get("avgSpeed");
			return node == null || node.isNull() ? null : node.asDouble();
		}

		public Double getTrackerId(){
			JsonNode node = this.objectNode.get("trackerId");
			return node == null || node.isNull() ? null : node.asDouble();
		}

		public String getTrackerName(){
			JsonNode node = this.objectNode.get("trackerName");
			return node == null || node.isNull() ? null : node.asText();
		}

		public Double getDriverId(){
			JsonNode node = this.objectNode.get("driverId");
			return node == null || node.isNull() ? null : node.asDouble();
		}

		public Double getStartTime(){
			JsonNode node = this.objectNode.get("startTime");
			return node == null || node.isNull() ? null : node.asDouble();
		}

		public Double getStopTime(){
			JsonNode node = this.objectNode.get("stopTime");
			return node == null || node.isNull() ? null : node.asDouble();
		}

		public String getDriverName(){
			JsonNode node = this.objectNode.get("driverName");
			return node == null || node.isNull() ? null : node.asText();
		}

		public Boolean getHideIfGroupped(){
			JsonNode node = this.objectNode.get("hideIfGroupped");
			return node == null || node.isNull() ? null : node.asBoolean();
		}

		public Double getId(){
			JsonNode node = this.objectNode.get("id");
			return node == null || node.isNull() ? null : node.asDouble();
		}

		public Boolean getPersisted(){
			JsonNode node = this.objectNode.get("persisted");
			return node == null || node.isNull() ? null : node.asBoolean();
		}

		public RouteGroupAssisted getRouteGroup(){
			RouteGroupAssisted object;
			// A missing key or explicit JSON null yields null; any other non-object value fails
			// the cast below with ClassCastException.
			if(this.objectNode.get("routeGroup") == null || this.objectNode.get("routeGroup").isNull()){
				object = null;
			}else{
			    ObjectNode node = (ObjectNode) this.objectNode.get("routeGroup");
			    // The wrapper shares the stored sub-object, so its setters change this route's
			    // JSON directly, and its constructor writes its descriptorName into that
			    // sub-object on every read.
			    object = new RouteGroupAssisted(node);
			}
			return object;
		}

		public WayPointAssisted getStartWayPoint(){
			WayPointAssisted object;
			if(this.objectNode.get("startWayPoint") == null || this.objectNode.get("startWayPoint").isNull()){
				object = null;
			}else{
			    ObjectNode node = (ObjectNode) this.objectNode.get("startWayPoint");
			    // As in getRouteGroup, each call returns a new WayPointAssisted over the stored
			    // startWayPoint object, not a copy.
			    object = new WayPointAssisted(node);
			}
			return object;
		}

		public WayPointAssisted getStopWayPoint(){
			WayPointAssisted object;
			if(this.objectNode.get("stopWayPoint") == null || this.objectNode.get("stopWayPoint").isNull()){
				object = null;
			}else{
			    ObjectNode node = (ObjectNode) this.objectNode.get("stopWayPoint");
			    object = new WayPointAssisted(node);
			}
			return object;
		}

		@Override
		public ObjectNode asObjectNode() {
			return this.objectNode;
		}

		@Override
		public String getCommandName() {
			return "";
		}

		@Override
		public Long getAlias() {
			return alias;
		}

		@Override
		public RouteAssisted alias(Long alias) {
			this.alias = alias;
			return this;
		}
		
		public RouteAssisted additionalProp(String key, String value){
			this.objectNode.put(key, value);
			return this;
		}

	}
