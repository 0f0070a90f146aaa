/*
 * Holds start and stop values and an ordered segmentList array of Segment objects in one JSON
 * object. setSegmentList replaces the whole array with copies of the given segments, and
 * addSegmentList appends one segment's own node. getSegmentList wraps each element in a new
 * Segment and returns an empty list when the array is absent or null.
 */
package com.talvivex.core.executor.gen;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.talvivex.core.executor.HasObjectNode;
import com.talvivex.core.executor.IsCommand;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RouteDescriptor implements HasObjectNode,IsCommand{

		private ObjectNode objectNode;
		private Long alias;

		public RouteDescriptor() {
			objectNode = new ObjectMapper().createObjectNode();
		}

		public RouteDescriptor(ObjectNode objectNode) {
			this.objectNode = objectNode;
		}

		public RouteDescriptor setStop(Double stop){
			this.objectNode.put("stop", stop);
			return this;
		}

		public RouteDescriptor setStart(Double start){
			this.objectNode.put("start", start);
			return this;
		}

		public void setSegmentList(List<Segment> segmentList){
			// Returns nothing, so it cannot be chained. putArray replaces any existing list, and
			// each element gets a copy of the segment's top-level fields, so later changes to a
			// passed Segment do not show here.
			ArrayNode arrayNode = this.objectNode.putArray("segmentList");
			for(Segment item : segmentList){
				ObjectNode node = arrayNode.addObject();
				node.setAll(item.asObjectNode());
			}
		}

		public RouteDescriptor addSegmentList(Segment item){
			// has is also true for an explicit JSON null, so the cast below throws
			// ClassCastException unless the key is either absent or already holds an array.
			if(!this.objectNode.has("segmentList")){
				this.objectNode.putArray("segmentList");
			}
			ArrayNode array = (ArrayNode) this.objectNode.get("segmentList");
			// Unlike setSegmentList, this adds the segment's own node, so later setters on that
			// Segment change this array element.
			array.add(item.asObjectNode());
			return this;
		}

		public Double getStop(){
			JsonNode node = this.objectNode.get("stop");
			return node == null || node.isNull() ? null : node.asDouble();
		}

		public Double getStart(){
			JsonNode node = this.objectNode.get("start");
			return node == null || node.isNull() ? null : node.asDouble();
		}

		public List<Segment> getSegmentList(){
		    List<Segment> items = new ArrayList<Segment>();
			// A non-array value other than an explicit JSON null throws ClassCastException at
			// this cast.
			ArrayNode arrayNode = this.objectNode.path("segmentList").isNull() ? null : (ArrayNode) this.objectNode.get("segmentList");
			// For a missing key, path returns a missing node whose isNull is false, get returns
			// null, and this check turns that null into an empty list.
			if(arrayNode == null || arrayNode.isNull()){
				return items;
			}
			Iterator<JsonNode> iter = arrayNode.elements();
			while (iter.hasNext()) {
				items.add(new Segment((ObjectNode) iter.next()));
			}
			return items;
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
		public RouteDescriptor alias(Long alias) {
			this.alias = alias;
			return this;
		}
		
		public RouteDescriptor additionalProp(String key, String value){
			this.objectNode.put(key, value);
			return this;
		}

	}
