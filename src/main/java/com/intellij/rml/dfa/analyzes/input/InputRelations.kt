/*
 * Defines a singleton RelationSet that holds the typed relations this analysis takes as input
 * facts. Each property is built once by the inherited createRelationN factory, where N is the
 * arity. Each call gets a string name that matches the property name. The RmlRelationN type
 * arguments fix the column count and the type of each column position. The relations form two
 * groups, marked by the existing comments, and both groups use the same factory.
 */
package com.intellij.rml.dfa.analyzes.input

import com.intellij.rml.dfa.rml.dsl.lang.RelationSet
import com.intellij.rml.dfa.rml.dsl.lang.RmlRelation1
import com.intellij.rml.dfa.rml.dsl.lang.RmlRelation2
import com.intellij.rml.dfa.rml.dsl.lang.RmlRelation3
import com.intellij.rml.dfa.rml.dsl.lang.RmlRelation4
import com.intellij.rml.dfa.rml.dsl.lang.RmlRelation5

/**
 * As a Kotlin object, this is initialized on first access, and its property initializers run top
 * to bottom. Each createRelation call is therefore made exactly once, in the order the properties
 * are declared.
 */
object InputRelations : RelationSet() {
  // Input facts
  val CurFunction: RmlRelation1<M> = createRelation1<M>("CurFunction")
  /**
   * The string literal is kept identical to the property name. If a property is renamed without
   * its string, or the reverse, the two no longer match.
   */
  val IntegerConstant: RmlRelation1<C> = createRelation1<C>("IntegerConstant")
  /**
   * The type arguments fix which type belongs in which column, so tuples must supply values in
   * exactly this order.
   */
  val Parameter: RmlRelation2<N, V> = createRelation2<N, V>("Parameter")
  val ParameterType: RmlRelation3<V, R, B> = createRelation3<V, R, B>("ParameterType")
  val Declarator: RmlRelation2<S, V> = createRelation2<S, V>("Declarator")
  val TempVariable: RmlRelation1<V> = createRelation1<V>("TempVariable")
  val Read: RmlRelation3<S, V, O> = createRelation3<S, V, O>("Read")
  val Write: RmlRelation3<S, V, O> = createRelation3<S, V, O>("Write")
  val AssignmentFromConstant: RmlRelation3<S, V, C> = createRelation3<S, V, C>("AssignmentFromConstant")
  /**
   * Both trailing columns have type V, so only their position tells them apart, and the order
   * matters in every tuple.
   */
  val AssignmentFromVar: RmlRelation3<S, V, V> = createRelation3<S, V, V>("AssignmentFromVar")
  val AssignmentFromExpression: RmlRelation2<S, V> = createRelation2<S, V>("AssignmentFromExpression")
  val AssignmentFromCall: RmlRelation3<S, V, O> = createRelation3<S, V, O>("AssignmentFromCall")
  val AssignmentFromCondition: RmlRelation3<S, V, O> = createRelation3<S, V, O>("AssignmentFromCondition")
  val NotKillingAssignmentStmt: RmlRelation2<S, V> = createRelation2<S, V>("NotKillingAssignmentStmt")
  val NotKillingStoreStmt: RmlRelation3<S, V, F> = createRelation3<S, V, F>("NotKillingStoreStmt")
  /**
   * Load places its F column at index 3, while StoreVar below places it at index 2. The two
   * relations are not column-compatible even though they use the same four types.
   */
  val Load: RmlRelation4<S, V, V, F> = createRelation4<S, V, V, F>("Load")
  val StoreVar: RmlRelation4<S, V, F, V> = createRelation4<S, V, F, V>("StoreVar")
  val StoreConst: RmlRelation4<S, V, F, C> = createRelation4<S, V, F, C>("StoreConst")
  val StoreExpr: RmlRelation3<S, V, F> = createRelation3<S, V, F>("StoreExpr")
  val Copy: RmlRelation4<S, V, V, R> = createRelation4<S, V, V, R>("Copy")
  val FieldRead: RmlRelation4<S, V, F, O> = createRelation4<S, V, F, O>("FieldRead")
  val RecordUse: RmlRelation2<S, R> = createRelation2<S, R>("RecordUse")
  /**
   * MapGetVar and MapSetVar have the same signature, S, V, V, V. Only their name strings tell them
   * apart.
   */
  val MapGetVar: RmlRelation4<S, V, V, V> = createRelation4<S, V, V, V>("MapGetVar")
  val MapGetConst: RmlRelation4<S, V, V, C> = createRelation4<S, V, V, C>("MapGetConst")
  val MapGetExpr: RmlRelation3<S, V, V> = createRelation3<S, V, V>("MapGetExpr")
  val MapSetVar: RmlRelation4<S, V, V, V> = createRelation4<S, V, V, V>("MapSetVar")
  /**
   * Here the C column comes before the trailing V. MapGetConst places C last, so the two column
   * orders are mirror images.
   */
  val MapSetConst: RmlRelation4<S, V, C, V> = createRelation4<S, V, C, V>("MapSetConst")
  val MapSetExpr: RmlRelation3<S, V, V> = createRelation3<S, V, V>("MapSetExpr")
  val UnconditionalJump: RmlRelation2<S, S> = createRelation2<S, S>("UnconditionalJump")
  val ConditionalJump: RmlRelation4<S, S, O, B> = createRelation4<S, S, O, B>("ConditionalJump")
  val Assert: RmlRelation2<S, O> = createRelation2<S, O>("Assert")
  val StartStmt: RmlRelation2<M, S> = createRelation2<M, S>("StartStmt")
  val ExitStmt: RmlRelation2<M, S> = createRelation2<M, S>("ExitStmt")
  /**
   * This five-column relation differs from ComparisonWithVarCondition only in its fourth column,
   * which is C here and V there.
   */
  val ComparisonWithConstCondition: RmlRelation5<O, B, V, C, P> = createRelation5<O, B, V, C, P>("ComparisonWithConstCondition")
  val ComparisonWithVarCondition: RmlRelation5<O, B, V, V, P> = createRelation5<O, B, V, V, P>("ComparisonWithVarCondition")
  val ConstantCondition: RmlRelation2<O, B> = createRelation2<O, B>("ConstantCondition")
  val InstanceofCondition: RmlRelation4<O, V, R, B> = createRelation4<O, V, R, B>("InstanceofCondition")
  val UnsupportedCondition: RmlRelation1<O> = createRelation1<O>("UnsupportedCondition")
  val NullableVar: RmlRelation2<S, V> = createRelation2<S, V>("NullableVar")
  val VarDereference: RmlRelation3<S, V, O> = createRelation3<S, V, O>("VarDereference")
  val SoftVarDereference: RmlRelation3<S, V, O> = createRelation3<S, V, O>("SoftVarDereference")
  val NewRecordInstanceCreation: RmlRelation3<S, C, R> = createRelation3<S, C, R>("NewRecordInstanceCreation")
  val NewArrayVarLengthExpr: RmlRelation3<S, C, V> = createRelation3<S, C, V>("NewArrayVarLengthExpr")
  val NewArrayConstLengthExpr: RmlRelation3<S, C, C> = createRelation3<S, C, C>("NewArrayConstLengthExpr")
  val ConstantType: RmlRelation2<C, R> = createRelation2<C, R>("ConstantType")
  val CallVarArgument: RmlRelation3<O, N, V> = createRelation3<O, N, V>("CallVarArgument")
  val CallConstArgument: RmlRelation3<O, N, C> = createRelation3<O, N, C>("CallConstArgument")
  /**
   * Unlike the Var and Const argument variants, this relation has no third column and records only
   * the O and N pair.
   */
  val CallExprArgument: RmlRelation2<O, N> = createRelation2<O, N>("CallExprArgument")
  val CallExpression: RmlRelation3<S, M, O> = createRelation3<S, M, O>("CallExpression")
  val UnknownCall: RmlRelation2<S, O> = createRelation2<S, O>("UnknownCall")
  val ExternalCall: RmlRelation2<S, O> = createRelation2<S, O>("ExternalCall")
  val ReturnVarStmt: RmlRelation3<S, V, O> = createRelation3<S, V, O>("ReturnVarStmt")
  val ReturnConstStmt: RmlRelation3<S, C, O> = createRelation3<S, C, O>("ReturnConstStmt")
  val ReturnExpressionStmt: RmlRelation2<S, O> = createRelation2<S, O>("ReturnExpressionStmt")
  /**
   * CastStmt is the widest relation in the input group, with five columns whose last one is O.
   */
  val CastStmt: RmlRelation5<S, V, R, B, O> = createRelation5<S, V, R, B, O>("CastStmt")

  // Distrust input facts
  val UncontrolledVarStmt: RmlRelation2<S, V> = createRelation2<S, V>("UncontrolledVarStmt")
  /**
   * The distrust group is created by the same factory. Its relations follow the same naming and
   * column-order rules as the input facts above.
   */
  val UncontrolledFieldStmt: RmlRelation3<S, V, F> = createRelation3<S, V, F>("UncontrolledFieldStmt")
  val UnsafeVariable: RmlRelation1<V> = createRelation1<V>("UnsafeVariable")
  /**
   * VarInvalidationStmt shares the S, V signature of UncontrolledVarStmt. Only its name
   * distinguishes it.
   */
  val VarInvalidationStmt: RmlRelation2<S, V> = createRelation2<S, V>("VarInvalidationStmt")
}
